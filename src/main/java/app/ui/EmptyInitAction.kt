/*
 * An init callback that does nothing when it is invoked.
 */
package app.ui

object EmptyInitAction: () -> Unit
{
    override fun invoke() = Unit
}
