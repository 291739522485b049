/*
 * Declares a contract that turns a Response and a required flag into a PushTanChallenge, plus
 * selector-based dispatch with variable arguments.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.gateway.dto.Response

interface ChallengeApi {
    fun toChallenge(response: Response, isRequired: Boolean): PushTanChallenge
    fun dispatch(selector: Int, vararg args: Any?): Any?
}
