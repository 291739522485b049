package app.ui

/** The account screen's event that StateCallbackLambda sends (written from its callers). */
object EmptyState4 : ConstantsHolder12() {
    val instance: EmptyState4 get() = this
}
