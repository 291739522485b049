/*
 * Builds a nested map from a session that holds the agent's full version string and the device
 * screen resolution. The result is returned as a plain map rather than as JSON.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.agent.Version
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Session

internal class SerializeDeviceInfoUseCase : UseCase<SerializeDeviceInfoUseCase.Params, Map<String, Any>> {
    override fun start(params: Params): Map<String, Any> =
        getDeviceInfo(params.session)

    /**
     * Width and height come from the session, and scale is always 1. For example, a 1080x2400
     * session gives {agentVersion, device: {resolution: {width: 1080, height: 2400, scale: 1}}}.
     */
    private fun getDeviceInfo(session: Session) =
        mapOf(
            "agentVersion" to Version.getFullVersion(),
            "device" to mapOf(
                "resolution" to mapOf(
                    "width" to session.deviceWidth,
                    "height" to session.deviceHeight,
                    "scale" to 1,
                ),
            ),
        )

    class Params(
        val session: Session,
    ) : UseCase.Params()
}
