/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package app.ui

object EmptyAction7 : () -> Unit {

    override fun invoke() {
        // no-op
    }

}
