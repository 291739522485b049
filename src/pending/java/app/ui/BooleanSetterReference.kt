package app.ui

class BooleanSetterReference(private val receiver: ToggleViewModel) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        receiver.setEnabled(booleanValue)
    }
}
