package app.ui

/** Status of a cancelled outcome (written from its caller, Outcome.handle). */
class ErrorState : ConstantsBase()
