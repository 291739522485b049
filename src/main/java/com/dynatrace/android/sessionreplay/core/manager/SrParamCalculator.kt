package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration

/** The session replay parameter that the agent adds to its session's beacons. */
internal interface SrParamCalculator {
    fun calculate(notificationType: NotificationType, sessionStateConfig: SessionStateConfiguration): String?

    enum class NotificationType { NEW_SESSION, STATUS_CHANGED }
}

/** The number of the state that the session is kept in. */
internal class SrParamCalculatorImpl(
    private val sessionStateCalculator: SessionStateCalculator = SessionStateCalculatorImpl(),
) : SrParamCalculator {
    override fun calculate(
        notificationType: SrParamCalculator.NotificationType,
        sessionStateConfig: SessionStateConfiguration
    ): String? = sessionStateCalculator.calculate(sessionStateConfig).state.toString()
}
