/*
 * Picks the navigation target after login from the kind of purpose, wrapped as a Callable so the
 * choice can run later. call passes a fixed id to dispatch, which returns null unless the id's
 * remainder against the runtime key is 867. Known purposes map to directions, and any other
 * purpose ends in a thrown RuntimeException.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose

import java.util.concurrent.Callable

internal class DirectionsCallable2(
    val purpose: Purpose,
    val viewModel: PostLoginNavigator,
    val postLoginData: PostLoginData
) : Callable<NavDirections> {

    /**
     * The cast throws on null, so call only succeeds when the key lets the fixed id select the
     * handler.
     */
    override fun call(): NavDirections = dispatch(822765) as NavDirections

    // The handler is selected from the message id and a runtime key.
    fun dispatch(messageId: Int, vararg args: Any?): Any? {
        if (messageId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt()) != 867) return null
        val p = purpose
        val navigator = viewModel
        val d = postLoginData
        // Branch order matters: a wrapper with data and a true loginState takes the first branch,
        // and one with a false loginState falls through to the retry directions.
        val directions: NavDirections = when {
            p is PurposeWrapper && p.data != null && navigator.loginState.get() ->
                NavGraphDirections.actionPostLoginPurpose(d, p)
            p is PurposeWrapper && p.data != null ->
                PostLoginRetryDirections(d, p)
            p is ActivationTag || p is Marker5 -> LoginFragmentDirections.actionLoginToPhotoTanDataInputFragment(d, p)
            // A parcelable purpose is not forwarded; a fresh wrapper is passed in its place, while
            // the login-number branch passes p itself.
            p is PurposeParcelable -> {
                val factory = NavigationHelper.companion
                val wrapped: Purpose = PurposeWrapper()
                val mask = RotationKeySource.value() xor (0x2745e41d xor 0x6653fb63)
                LoginNavDirections6.buildLoginWithPurpose(factory, d, wrapped, false, mask, null)
            }
            p is LoginNumberPurpose -> {
                val factory = NavigationHelper.companion
                val mask = RotationKeySource.value() xor 0x41161f7e
                LoginNavDirections6.buildLoginWithPurpose(factory, d, p, false, mask, null)
            }
            else -> {
                // Any other purpose builds a message one character at a time, lowering each code
                // by shift plus its index and by offset, then throws it.
                val first = 0x1e06b785 xor 0x1e06c395
                val second = (0x185baf7 xor 0x250372fd) xor 0x24869449
                val shift = (RotationKeySource.value() xor first).toShort()
                val offset = (RotationKeySource.value() xor second).toShort()
                val encoded = ""
                val chars = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = Codec.forIndex(ch)
                    chars[index] = codec.offset(codec.width(ch) - (shift + index) - offset)
                    index++
                }
                throw RuntimeException(String(chars, 0, index))
            }
        }
        return directions
    }

    companion object {
        @JvmStatic
        fun swapBytes(s: Short): Short = ((s.toInt() shl 8) + ((s.toInt() ushr 8) and 0xff)).toShort()
    }
}
