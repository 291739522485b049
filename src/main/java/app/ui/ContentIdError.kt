package app.ui

/**
 * Exception that holds the content id it concerns and passes no message to AppException.
 */
class ContentIdError(val contentId: String) : AppException()
