/*
 * Wraps dialog dismissal as a Unit-taking function and ignores the argument.
 */
package app.ui

internal class DismissLambda(
    private val dialog: DismissibleDialog,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        dialog.dismiss()
    }
}
