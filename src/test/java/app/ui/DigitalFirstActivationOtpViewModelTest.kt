package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DigitalFirstActivationOtpViewModelTest {

    private val intents = IntentSubject()

    private val viewModel = DigitalFirstActivationOtpViewModel(
        object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS")
        },
        object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        },
        intents,
        DigitalFirstActivationOtpFragmentArgs()
    )

    @Test
    fun consentedSmsGivesTheCode() {
        // The screen is asked to listen for the SMS and to start the resend countdown.
        assertEquals(Unit, viewModel.consentEvent.value)
        assertEquals(Triple(30_000L, 1_000L, 10_000), viewModel.countdown.value)

        // What SmsBroadcastReceiver hands on behind its hidden action and extra keys.
        val consent = Intent()
        intents.getIntentStream().onNext(consent)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(consent, viewModel.consentIntent.value)

        // The SMS extra's key is hidden (""); the test begins behind it.
        val sms = Intent().putExtra("", "Your code: 123456")
        viewModel.onSmsConsentResult(ActivityResult(Activity.RESULT_OK, sms))
        assertEquals("123456", viewModel.otp.value)
        assertEquals(Unit, viewModel.focusEvent.value)
    }

    @Test
    fun builtModulesJoinTheReceiverToTheScreen() {
        // The view model and the receiver's subject from the built modules; the CMS provider stands in.
        val koin = startKoin {
            modules(PhotoTanModule.photoTanModule, KoinModules4.koinModule, KoinConstants.koinModule, module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                    override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS")
                } }
            })
        }.koin
        try {
            val screen = koin.get<DigitalFirstActivationOtpViewModel> { parametersOf(DigitalFirstActivationOtpFragmentArgs()) }
            val consent = Intent()
            koin.get<IntentSource>().getIntentStream().onNext(consent)
            shadowOf(Looper.getMainLooper()).idle()
            assertSame(consent, screen.consentIntent.value)
        } finally {
            stopKoin()
        }
    }

    @Test
    fun deniedConsentLeavesTheCodeToTheUser() {
        viewModel.onSmsConsentResult(ActivityResult(Activity.RESULT_CANCELED, Intent().putExtra("", "Your code: 123456")))
        assertEquals("", viewModel.otp.value)
        assertNull(viewModel.focusEvent.value)
    }
}
