/*
 * A release callback that does nothing when it is invoked.
 */
package app.ui

object EmptyReleaseAction: () -> Unit
{
    override fun invoke() = Unit
}
