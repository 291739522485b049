package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

/**
 * Обработчик результата, который ничего не делает
 */
val NoOpResponseResultHandler = { result: ResponseResult, params: Map<String, String?>? ->
}
