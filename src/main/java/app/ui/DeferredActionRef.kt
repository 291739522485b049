/*
 * Wraps a no-argument callback that dismisses the given AccountViewStateStore when invoked.
 */
package app.ui

internal class DeferredActionRef(private val owner: AccountViewStateStore) : () -> Unit {
    override fun invoke() {
        owner.dismiss()
    }
}
