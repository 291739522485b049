// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.internal.api

import android.app.Application
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager
import com.dynatrace.android.sessionreplay.core.manager.listeners.NotificationsListener

object InstrumentorApi {
    /** Hands session replay's listener to the agent: the agent's start then starts the replay manager. */
    @JvmStatic
    fun startReplayProcess(application: Application) {
        Dynatrace.registerAgentStateListener(
            application,
            NotificationsListener(SessionReplayManager.lifecycleHandler, SessionReplayManager.configHandler)
        )
    }
}
