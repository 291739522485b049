package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

class ResultStorer(
    private val repository: TokenRepository,
    private val payload: HttpResponseData
) : (ResponseResult<Map<String, Any?>>, Map<String, Any?>) -> String? {

    override fun invoke(result: ResponseResult<Map<String, Any?>>, map: Map<String, Any?>): String? {
        repository.let { repository ->
            repository.token = repository.store.save(payload)
            repository.key = repository.store.derive(map)
        }

        return repository.store.handle(result)
    }

}
