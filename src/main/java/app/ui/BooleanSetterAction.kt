/*
 * Sets the holder's status for its current user name to the given flag.
 */
package app.ui

private class BooleanSetterAction(
    private val holder: TanAccountViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        holder.setStatus(holder.userName, value)
    }
}
