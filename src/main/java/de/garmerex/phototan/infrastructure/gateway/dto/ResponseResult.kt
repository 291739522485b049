package de.garmerex.phototan.infrastructure.gateway.dto

data class ResponseResult(
    val data: Map<String, Any>,
    val hints: List<Any>
) {
    // Returns the value stored under key if it has the requested type, otherwise null.
    inline fun <reified T> get(key: String): T? {
        return if (data[key] is T) {
            data[key] as T
        } else {
            null
        }
    }
}
