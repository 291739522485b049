package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator
import com.dynatrace.android.sessionreplay.model.SessionState

/** Decides how a session is kept from the server's configuration and the user's opt-ins. */
internal interface SessionStateCalculator {
    fun calculate(sessionStateConfig: SessionStateConfiguration): SessionState
}

/**
 * FULL: capture on, a full-session configuration received, screen recording opted in and the
 * session within the traffic share. TRIM_CRASH: else, crash replay enabled and both crash opt-ins
 * given. RECORDING (nothing decided) otherwise.
 */
internal class SessionStateCalculatorImpl : SessionStateCalculator {
    override fun calculate(sessionStateConfig: SessionStateConfiguration): SessionState = with(sessionStateConfig) {
        when {
            capture && fullSessionConfigReceived && screenRecordOptIn &&
                diceResult == DiceSimulator.DiceResult.WON -> SessionState.FULL
            capture && crashEnabled && crashReportingOptIn && trimCrashOptIn -> SessionState.TRIM_CRASH
            else -> SessionState.RECORDING
        }
    }
}
