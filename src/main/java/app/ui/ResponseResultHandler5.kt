package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

// Accepts every response without reacting to it.
object ResponseResultHandler5 : (ResponseResult, Map<*, *>?) -> Unit { override fun invoke(responseResult: ResponseResult, payLoad: Map<*, *>?) = Unit }
