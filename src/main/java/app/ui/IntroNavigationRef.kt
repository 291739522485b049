/*
 * Wraps IntroFragment.navigateTo as a one-argument function object bound to a receiver. The public
 * constructor builds the name and JVM signature in prelude before FunctionReferenceImpl receives
 * them. invoke passes its argument to dispatch, which navigates only in the matching case.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.intro.ui.IntroFragment
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [IntroFragment.navigateTo].
 */
class IntroNavigationRef private constructor(
    p0: Any?,
    uri: Pair<String, String>
) : FunctionReferenceImpl(1, p0, IntroFragment::class.java, uri.first, uri.second, 0), Function1<Any?, Any?> {

    constructor(p0: Any?) : this(p0, prelude())

    override fun invoke(p1: Any?): Any? = dispatch(294587, p1)

    /** Runs the case picked by [arg4] with the given arguments. */
    fun dispatch(arg4: Int, vararg arg3: Any?): Any? = dispatchCase(arg4, *arg3)
    /**
     * The selector is taken modulo a divisor mixed from a constant and the current seed, so
     * SecureRandomSource decides the branch at call time. Any remainder other than 4017 returns
     * null without navigating.
     */
    private fun dispatchCase(arg4: Int, vararg arg3: Any?): Any? =
        when (arg4 % (0XDA69CA01L.toInt() xor SecureRandomSource.getSeedInt())) {
            // The receiver must be an IntroFragment and arg3[0] a NavDirections, or the casts
            // throw ClassCastException.
            4017 -> {
                (receiver as IntroFragment).navigateTo(arg3[0] as NavDirections)
                Unit
            }

            else -> null
        }

    internal companion object {
        /** Decodes the reference's name and JVM signature. */
        private fun prelude(): Pair<String, String> {
            val seed = SecureRandomSource.getSeedInt() xor (0x48f9fb39 xor 0x6d6f91c5)
            val offset = OffsetSeed.offset() xor (0x2ed3d0d5 xor 0x903a30e9.toInt())
            val salt = SaltSeed.salt()
            val signature = DualKeyDecoder.decode(
                "",
                (seed xor salt).toShort(),
                (SaltSeed.salt() xor offset).toShort()
            )
            val current = SecureRandomSource.getSeedInt()
            val name = StringDecoder.decode(
                "ocuid_oa]y",
                (SecureRandomSource.getSeedInt() xor (current xor 0x25962aa9)).toShort()
            )
            return Pair(name, signature)
        }
    }
}
