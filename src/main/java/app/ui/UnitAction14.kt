/*
 * Action with no effect: invoke runs the key switch, whose cases only return Unit or null. The
 * companion keeps one lazily created shared instance.
 */
package app.ui

class UnitAction14() : () -> Unit {
    private fun invokeSwitch(`$switchField`: Int, vararg `$args`: Any?): Any? {
        return when ((`$switchField` % 0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4015 -> {
                Unit
            }
            else -> {
                null
            }
        }
    }

    fun dispatch(`$switchField`: Int, vararg `$args`: Any?): Any? = invokeSwitch(`$switchField`, *`$args`)

    override fun invoke() {
        // The result is discarded, so whichever case the remainder selects, invoke returns without
        // effect.
        invokeSwitch(219867)
    }

    companion object {
        val instance: () -> Unit by lazy {
            UnitAction14()
        }
    }
}
