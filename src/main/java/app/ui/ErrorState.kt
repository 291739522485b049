package app.ui

/** Status of a cancelled outcome. */
class ErrorState : ConstantsBase()
