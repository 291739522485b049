package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.StateFlow

/** The status side of a [PhotoTanScreen]. */
interface StatusContract {
    fun observeStatusText(): MutableLiveData<String>
    fun observeErrorMessage(): MutableLiveData<String>
    fun observeLoading(): LiveData<Boolean>
    fun observeProgress(): LiveData<Int>
    fun observeProcessing(): LiveData<Boolean>
    fun observeConfirmed(): LiveData<Boolean>
    fun observeUiState(): StateFlow<TaggedPayload>
    fun currentTransferState(): LoginState
    fun setLoading(loading: Boolean)
}
