package app.ui

// The second switch hands its value on like ToggleLambda, under the screen's title key.
class BooleanToggleLambda(private val presenter: BiometricScreenState) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = presenter.setStatus(presenter.title, enabled)
}
