package app.ui

/** Thrown when a file has no valid size-framed signing block. */
class SigningBlockNotFoundException(message: String) : Exception(message)
