/*
 * Callback passing each toggled Boolean to owner.setStatus with the owner's current serial.
 */
package app.ui

class ToggleCallback2(
    val owner: TanAccountViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        owner.setStatus(owner.getSerial(), value)
    }
}
