package de.garmerex.phototan.digitalfirstactivation.otp.ui

import android.app.Application
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.IntentSource
import app.ui.KoinModules6
import app.ui.OtpScreenBinding
import app.ui.ResourceIds
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The code screen opens with the resend countdown on its progress layer, and the consent intent that
// SmsBroadcastReceiver hands on (behind its hidden checks) opens the SMS consent screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalFirstActivationOtpFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun countdownRunsAndTheConsentIntentOpensTheConsentScreen() {
        // The view model and the consent intents' source from the app's module list, as the program joins them
        // (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                    override val decommissionContents get() = error("none")
                    override val newsContents get() = error("none")
                    override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                    override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                        cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
                    override fun isAvailable(appComponentTag: String, contentTag: String) = true
                    override fun hasAccess(appComponentTag: String, contentTag: String) = true
                }
            } }
        })
        val intents = GlobalContext.get().get<IntentSource>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = DigitalFirstActivationOtpFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val progress = ((fragment.binding as OtpScreenBinding).resendBackground.background as LayerDrawable)
            .findDrawableByLayerId(ResourceIds.resendProgress)
        assertTrue(progress.level in 9_000..10_000)

        val consent = Intent("consent")
        intents.getIntentStream().onNext(consent)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(consent, shadowOf(activity).nextStartedActivityForResult.intent)
    }
}
