/*
 * Acts as a bound one-argument function reference that forwards a NavDirections to the
 * WelcomeScreenFragment given as its receiver by calling navigateTo. The referenced method's name
 * and JVM signature are decoded at runtime and handed to FunctionReferenceImpl with the fragment
 * class as owner. invoke routes through dispatchCase, where only the key-derived remainder 4017
 * navigates and returns Unit; other codes return null.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.welcomescreen.ui.WelcomeScreenFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class WelcomeScreenNavigation(fragment: Any?) :
    FunctionReferenceImpl(
        1, fragment, WelcomeScreenFragment::class.java, referenceName(),
        referenceSignature(), 0
    ), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatchCase(211567, p1)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCase(code, *args)

    // The case value is the code reduced by a modulus derived from a runtime key.
    private fun dispatchCase(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                // args[0] must be a NavDirections and the stored receiver a WelcomeScreenFragment,
                // or the casts throw ClassCastException.
                val directions = args[0] as NavDirections
                (receiver as WelcomeScreenFragment).navigateTo(directions)
                return Unit
            }
            else -> return null
        }
    }

    private companion object {
        // Name of the referenced fragment method, decoded at runtime.
        fun referenceName(): String {
            // Each decode argument combines a key value with a constant through (a or b) and
            // (a.inv() or b.inv()), which equals a xor b, truncated to Short.
            val seed = SeedKey.value()
            val seedMask = (0x63e7404d or 0x66ef4e03) and (1676099661.inv() or 1726959107.inv())
            val firstKey = (seed or seedMask) and (seed.inv() or seedMask.inv())
            val baseMask = (0x2969c360 or 0x3c265da7) and (694797152.inv() or 1009147303.inv())
            val secondKey = (baseMask or 0xeab01d30.toInt()) and (baseMask.inv() or (-357556944).inv())
            val firstMask = MaskKey.value()
            val secondMask = MaskKey.value()
            return ResultMapper6.decodeLiteral(
                "", ((firstMask or firstKey) and (firstMask.inv() or firstKey.inv())).toShort(),
                ((secondMask or secondKey) and (secondMask.inv() or secondKey.inv())).toShort()
            )
        }

        // JVM signature of the referenced fragment method, decoded at runtime.
        fun referenceSignature(): String =
            CustomCurveParams.decodeText("", (DispatchKey.value() xor (0x13e02ce0 xor 0xec1fde07.toInt())).toShort())
    }
}
