/*
 * Calls the notification decision receiver directly with a decline intent, using services that
 * Koin supplies. The real MessagingSubjects instance is registered, so the test observes exactly
 * the streams the receiver uses. The other services are stubs: an ActionSource3 whose Completable
 * marks the decline, an AccountDeleter that completes at once, and an error callback that records
 * tracked events. After the main looper idles, the test expects the decline to have run, with one
 * decision, one unit event and one analytics event.
 */
package de.garmerex.phototan.infrastructure.service

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.AccountDeleter
import app.ui.ActionSource3
import app.ui.AnalyticsEvent
import app.ui.DecisionEvents
import app.ui.MessagingSubjects
import app.ui.PhotoTanErrorCallback
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Declining from the notification: the decline runs, then the decision is signalled and tracked. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationDecisionReceiverTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun declineSignalsTheDecisionAndTracksIt() {
        val subjects = MessagingSubjects()
        val sent = mutableListOf<AnalyticsEvent>()
        var declined = false
        startKoin {
            modules(module {
                // The instance built above is shared as a single, so the receiver and the
                // observers below see the same subjects.
                single { subjects }
                single<ActionSource3> {
                    object : ActionSource3 {
                        /**
                         * Answers null for every code.
                         */
                        override fun dispatch(code: Int, vararg args: Any?): Any? = null
                        /**
                         * declined turns true only when something subscribes to this Completable.
                         */
                        override fun asCompletable() = Completable.fromAction { declined = true }
                    }
                }
                single<AccountDeleter> {
                    object : AccountDeleter {
                        override fun delete(accountId: String) = Completable.complete()
                    }
                }
                single<PhotoTanErrorCallback> {
                    object : PhotoTanErrorCallback {
                        /**
                         * Wraps the name in an AnalyticsEvent; the send below records each event
                         * in order.
                         */
                        override fun createEvent(name: String) = AnalyticsEvent(name)
                        override fun sendEvent(event: AnalyticsEvent, params: Map<String, Any>) {
                            sent += event
                        }
                    }
                }
            })
        }
        // The observers subscribe before onReceive, so whatever the receiver emits is captured.
        val decisions = subjects.decisions.test()
        val dismissed = subjects.unitEvents.test()

        // The extra's key is a hidden literal (""); 1212 is the decline request code.
        PushNotificationDecisionReceiver().onReceive(
            ApplicationProvider.getApplicationContext(), Intent().putExtra("", MessagingService.REQUEST_CODE_DECLINE)
        )
        // Runs work the receiver posted to the main looper before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, declined)
        decisions.assertValue(DecisionEvents.DECISION_HANDLED)
        dismissed.assertValueCount(1)
        assertEquals(1, sent.size)
    }
}
