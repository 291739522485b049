/*
 * Stores a newly created token and the encoded params on the repository, then returns the message
 * extracted from the response result.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

class ResultStorer(
    private val repository: TokenRepository,
    private val payload: HttpResponseData
) : (ResponseResult, Map<String, Any>) -> String? {

    override fun invoke(result: ResponseResult, map: Map<String, Any>): String? {
        repository.let { repository ->
            repository.token = repository.service.createRequest(payload)
            repository.lastResult = repository.service.encodeParams(map)
        }

        // The return value does not depend on the two assignments above.
        return repository.service.extractMessage(result)
    }

}
