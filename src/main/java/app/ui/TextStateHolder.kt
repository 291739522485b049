package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/** The success sheet's view model as its sheet sees it. */
interface TextStateHolder {
    fun getNameLiveData(): LiveData<String>
    fun getErrorLiveData(): LiveData<String>
    fun getStateFlow(): StateFlow<TransactionSuccessState>
    fun getCurrentName(): String?
    fun reset()
    fun setCurrentName(name: String?)
}
