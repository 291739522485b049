/*
 * Adapts four callbacks into one function that hands them all to an Outcome's handle method.
 */
package app.ui

class ActionBinder(
    private val onStart: (Any?) -> Unit,
    private val onResult: (AppException) -> Unit,
    private val onComplete: () -> Unit,
    private val onFinished: (Boolean) -> Unit,
) : (Outcome<*>?) -> Unit {

    override fun invoke(p1: Outcome<*>?) {
        // A null outcome is ignored and no callback runs.
        p1?.handle(onStart, onResult, onComplete, onFinished)
    }
}
