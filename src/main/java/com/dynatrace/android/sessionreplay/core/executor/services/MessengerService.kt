/*
 * Bound service whose Messenger takes codes on the main looper and acts on them. A processed track
 * task releases one count of the test idling resource. A stop code stops the session through the
 * lifecycle handler. Any other code falls through to the default Handler.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

import com.dynatrace.android.sessionreplay.core.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.core.manager.LifecycleHandler
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager

internal class MessengerService : Service() {
    private lateinit var messenger: Messenger

    internal class IncomingHandler(
        private val lifecycleHandler: LifecycleHandler
    ) : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MessengerCode.TRACK_TASK_PROCESSED.code -> {
                    DynatraceTestIdlingResource.decrement("Finished tracking task")
                }
                MessengerCode.STOP_SESSION.code -> {
                    lifecycleHandler.stop(false)
                }
                else -> super.handleMessage(msg)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder {
        // Each bind builds a new handler and Messenger, which replace the previous ones.
        messenger = Messenger(IncomingHandler(SessionReplayManager.lifecycleHandler))
        return messenger.binder
    }
}
