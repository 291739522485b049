package app.ui

/** Kind of a [de.garmerex.phototan.infrastructure.common.model.PhotoTanError] (written from its callers). */
enum class ErrorCode2 {
    EXPECTED,
    REDIRECT
}
