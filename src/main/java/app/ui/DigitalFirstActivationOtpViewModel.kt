package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.google.android.gms.auth.api.phone.SmsRetriever
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * The digital first activation's code screen (written from DigitalFirstActivationOtpFragment, its caller): it asks the
 * screen to listen for the code's SMS (SMS User Consent) and starts the resend countdown; the consent intents that
 * SmsBroadcastReceiver hands to [IntentSource] go to the screen, and the consented SMS's digits become the code.
 */
class DigitalFirstActivationOtpViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    intentSource: IntentSource,
    @JvmField val args: DigitalFirstActivationOtpFragmentArgs
) : BaseViewModel(provider, errorMapper), ViewModelContract2 {

    override val navigation: OneShotLiveData<NavDirections> get() = navigationDirections
    override val focusEvent = MutableLiveData<Unit>()
    override val loading = busy
    override val consentEvent = MutableLiveData<Unit>()
    override val message = MutableLiveData<String>()
    override val consentIntent = MutableLiveData<Intent>()
    override val countdown = MutableLiveData<Triple<Long, Long, Int>>()
    override val otp = MutableStateFlow("")

    init {
        addDisposable(intentSource.getIntentStream().subscribe({ consentIntent.postValue(it) }, { Timber.e(it) }))
        resend()
    }

    override fun resend() {
        consentEvent.value = Unit
        countdown.value = Triple(RESEND_MILLIS, TICK_MILLIS, MAX_LEVEL)
    }

    override fun onSmsConsentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val sms = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
            otp.value = sms.filter { it.isDigit() }
            focusEvent.value = Unit
        } else {
            Timber.i("" + result.resultCode)
        }
    }

    companion object {
        const val RESEND_MILLIS = 30_000L
        const val TICK_MILLIS = 1_000L
        /** A drawable's full level. */
        const val MAX_LEVEL = 10_000
    }
}
