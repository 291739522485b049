package de.garmerex.phototan.infrastructure.service

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.ActionSource3
import app.ui.ContentRepository3
import app.ui.DecisionEvents
import app.ui.KoinModules6
import app.ui.MessagingSubjects
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Declining from the notification: the decline runs, then the decision is signalled and the notification dismissed. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationDecisionReceiverTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun declineSignalsTheDecision() {
        var declined = false
        // The receiver's subjects and tracking from the app's module list, as the program joins them; the CMS and the
        // decline stand in (its service's HTTP client is asked for under a hidden qualifier, and its request path is hidden)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS here") } }
            factory<ActionSource3> { object : ActionSource3 {
                override fun dispatch(code: Int, vararg args: Any?): Any? = null
                override fun asCompletable() = Completable.fromAction { declined = true } } }
        })
        val subjects = GlobalContext.get().get<MessagingSubjects>()
        val decisions = subjects.decisions.test()
        val dismissed = subjects.unitEvents.test()

        // The extra's key is a hidden literal (""); 1212 is the decline request code.
        PushNotificationDecisionReceiver().onReceive(
            ApplicationProvider.getApplicationContext(), Intent().putExtra("", MessagingService.REQUEST_CODE_DECLINE)
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, declined)
        decisions.assertValue(DecisionEvents.DECISION_HANDLED)
        dismissed.assertValueCount(1)
    }
}
