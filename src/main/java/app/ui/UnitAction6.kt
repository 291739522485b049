package app.ui

object UnitAction6 : () -> Unit {
    override fun invoke() {}
}
