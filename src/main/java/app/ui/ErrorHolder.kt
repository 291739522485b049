package app.ui

/** Status carrying the error a stream failed with. */
class ErrorHolder(override val cause: Throwable) : ConstantsBase(cause)
