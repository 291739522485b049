/*
 * No-argument callback that does nothing when invoked.
 */
package app.ui

object EmptyUnitAction6 : () -> Unit
{
    override fun invoke() {
        // Intentionally empty
    }
}
