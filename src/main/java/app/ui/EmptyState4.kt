package app.ui

/** The account screen's event that StateCallbackLambda sends. */
object EmptyState4 : ConstantsHolder12() {
    val instance: EmptyState4 get() = this
}
