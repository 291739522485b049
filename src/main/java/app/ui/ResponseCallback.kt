/*
 * Defines a file-private callback that accepts a ResponseResult and an optional map and ignores
 * both.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

private val ResponseCallback = { _: ResponseResult, _: Map<String, Any?>? -> /* Noop */ }
