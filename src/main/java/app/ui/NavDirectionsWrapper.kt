/*
 * Wraps a navigation direction and offers a static helper that changes Defaults15.scale only for
 * negative offsets.
 */
package app.ui

import androidx.navigation.NavDirections

class NavDirectionsWrapper(val direction: NavDirections) : LoginConstants() {

    companion object {
        const val SPACING: Int = 8

        @JvmStatic
        fun advanceOffset( f1: Float): Unit {
            val delta = f1

            if (delta < 0f) {
                // The offset is added and the sum reduced by a float built from seed bits; zero or
                // positive offsets leave scale untouched.
                Defaults15.scale = (Defaults15.scale + delta) % Float.fromBits(SecureRandomSource.getSeedInt()
                                xor (0x3263438a xor 0xab0aa9e5.toInt()))
            }
        }

    }
}
