/*
 * Compose semantics block that sets no properties: on remainder 4017 it only casts its receiver,
 * so an argument of the wrong type raises ClassCastException, and it returns Unit.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsPropertiesBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        dispatchAction(717989, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAction(i, *os)
    }

    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                os[0] as SemanticsPropertyReceiver
                return Unit
            }
            else -> return null
        }
    }
}
