package app.ui

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableStateFlow

/** The digital first activation's code screen. */
interface ViewModelContract2 : PhotoTanRouter {
    val navigation: OneShotLiveData<NavDirections>
    val focusEvent: LiveData<Unit>
    val loading: LiveData<Boolean>
    val consentEvent: LiveData<Unit>
    val message: LiveData<String>
    val consentIntent: LiveData<Intent>
    val countdown: LiveData<Triple<Long, Long, Int>>
    val otp: MutableStateFlow<String>

    fun onSmsConsentResult(result: ActivityResult)

    fun resend()
}
