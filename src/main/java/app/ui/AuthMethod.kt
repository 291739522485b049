package app.ui

/**
 * How the result of a link is handed back to the caller: not at all, to the calling app, or as a resource.
 */
enum class AuthMethod {
    NONE,
    APP,
    RESOURCE,
}
