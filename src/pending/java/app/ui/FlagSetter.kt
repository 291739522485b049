/*
 * Writes each received Boolean into the view model's isWaitingForResult flag.
 */
package app.ui

class FlagSetter(
    val target: PhotoTanLoginViewModel,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        target.isWaitingForResult = value
    }
}
