package app.ui

/** Status carrying the error a stream failed with (written from its callers). */
class ErrorHolder(override val cause: Throwable) : ConstantsBase(cause)
