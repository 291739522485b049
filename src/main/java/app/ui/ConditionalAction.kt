/*
 * Runs the wrapped action only when its condition is false.
 */
package app.ui

class ConditionalAction(val condition: Boolean,val action: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        if (!condition) action()
    }
}
