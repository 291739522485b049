package app.ui

/** Kind of a [de.garmerex.phototan.infrastructure.common.model.PhotoTanError]. */
enum class ErrorCode2 {
    EXPECTED,
    REDIRECT
}
