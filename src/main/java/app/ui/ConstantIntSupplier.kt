/*
 * Supplies the fixed integer 5 on every call, through one shared instance.
 */
package app.ui

class ConstantIntSupplier : () -> Int {

    override fun invoke(): Int {
        return 5
    }

    companion object {
        val INSTANCE = ConstantIntSupplier()
    }
}
