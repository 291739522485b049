package app.ui

/** Passes a changed boolean on to the view, together with its current challenge. */
class SwitchCallbackLambda(val callback: OneSpanAuthView) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        callback.setStatus(callback.challenge, checked)
    }
}
