package app.ui

object EmptyConsumerLambda : (ActionScope) -> Unit {
    override fun invoke(p1: ActionScope) {
        // Intentionally does nothing.
    }
}
