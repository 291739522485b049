/*
 * A callback over a response result and an optional string map that ignores both arguments.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

object ResultHandler : Function2<ResponseResult, Map<String, String>?, Unit> {
    override fun invoke(result: ResponseResult, map: Map<String, String>?) {}
}
