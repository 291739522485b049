package app.ui

// Callback that accepts a config and does nothing with it.
object UnitCallback2 : (BaseConfig) -> Unit {
    override fun invoke(p1: BaseConfig) {
    }
}
