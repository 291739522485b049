package app.ui

import android.text.Editable

interface FileBrowserView : PhotoTanRouter {
    fun getTitleText(): SingleEventLiveData<String>
    fun isParentDir(): SingleEventLiveData<Boolean>
    fun onDirBackButtonPressed()
    fun onAfterTextChanged(filterText: Editable)
}
