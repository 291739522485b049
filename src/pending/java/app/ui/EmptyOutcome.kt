package app.ui

object EmptyOutcome : OutcomeState() {
    const val DEFAULT_LEVEL = 0
}
