package app.ui

import android.content.Intent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/** The code screen's view-model contract: the members LoginViewModel7 overrides. */
interface TextKeyListener {
    interface Eventable {
        fun triggerMessage()
        fun onLoadingUpdate(isLoading: Boolean)
        fun observeShowDialog(): LiveData<Boolean>
        fun observeIsLoading(): LiveData<Boolean>
        fun observeIntentEvent(): LiveData<Intent>
        fun observeIsSubmitEnabled(): LiveData<Boolean>
        fun observeRetry(): LiveData<Unit>
        fun observeFinish(): LiveData<Unit>
        fun observeExpiresInMillis(): LiveData<Triple<Long, Long, Int>>
        fun observeDialogTitle(): LiveData<String>
        fun observeErrorMessage(): LiveData<String>
        fun observeBack(): LiveData<Unit>
        fun observeDialogMessage(): LiveData<String>
        fun getSummary(): LoginState
        fun getDialogTitle(): List<Pair<String, String>>
        fun getUiState(): StateFlow<NavigationState>
        fun getErrorMessage(): String
        fun getSecureMessage(): LiveData<Boolean>
        fun getRetryCount(): LiveData<Int>
        fun onTanEntered(tan: String)
        fun onCodeScanned(code: String)
        fun onSubmit()
        fun onRetry()
        fun onBackPressed()
        fun onShown()
        fun reset()
    }
}
