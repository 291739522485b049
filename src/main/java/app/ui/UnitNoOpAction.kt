/*
 * Zero-argument function object whose invocation does nothing and returns Unit.
 */
package app.ui

object UnitNoOpAction : () -> Unit {

    override fun invoke() {
    }
}
