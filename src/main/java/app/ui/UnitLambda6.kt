package app.ui

/** No-op callback that just returns Unit. */
object UnitLambda6 : () -> Unit {
    override fun invoke() = Unit
}
