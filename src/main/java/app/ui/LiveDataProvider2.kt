/*
 * Casts the view model to TanViewModelApi, throwing ClassCastException if it does not implement
 * it, then returns LiveDataProvider's status data.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

object LiveDataProvider2 {

    fun liveDataOf(vm: PdfViewerViewModelApi): MutableLiveData<String> {
        return LiveDataProvider.createStatusData(vm as TanViewModelApi)
    }
}
