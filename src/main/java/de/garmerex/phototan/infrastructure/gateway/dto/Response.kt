package de.garmerex.phototan.infrastructure.gateway.dto

/**
 * Response class represents local response or service provider side response error
 *
 * @property error representation of of service provider side error
 * @property result representation of of success service provider side response
 * @property metaData response metadata
 */
data class Response(
    val error: ResponseError? = null,
    val result: ResponseResult? = null,
    val metaData: Map<String, Any>? = null,
)
