/*
 * Two-argument callback handing each ResponseResult to the repository's cacheStore; the badges map
 * is ignored.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

class ResponseResultLambda(private val response : SyncRepository): (ResponseResult, Map<String, String>?) -> Unit {
    override fun invoke(what:ResponseResult, badges: Map<String, String>?) {
        response.cacheStore.handleResponse(what)
    }
}
