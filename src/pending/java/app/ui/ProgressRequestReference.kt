/*
 * A one-argument function reference bound to a LoginViewModel receiver. Its name comes from
 * NameStringDecoder and its JVM signature from decodeSignature. When it is called with a String,
 * it sends a navigation event to the login fragment and passes that string along. The call goes
 * through a coded dispatcher, so which branch runs depends on a seed value at runtime.
 */
package app.ui

import androidx.navigation.NavDirections

import kotlin.jvm.internal.FunctionReferenceImpl

class ProgressRequestReference(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    LoginViewModel::class.java,
    NameStringDecoder.decode("", (SecureRandomSource.getSeedInt() xor (((0xaf59c81 or 0x4ececf76) and (183868545.inv() or 1322176374.inv())) xor 0xbbc4afa7.toInt())).toShort()),
    decodeSignature(),
    0,
), (String) -> Unit {
    override fun invoke(p1: String) { dispatchRequest(286285, p1) }

    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchRequest(i, *os) }

    private fun dispatchRequest(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> { val p1 = os[0] as String
                // The receiver must be a LoginViewModel, or the cast throws.
                val navigation: NavigationEvent<NavDirections> = (receiver as LoginViewModel).getNavigationDirections()
                val companion = LoginNavDirections.Companion
                // 14 + 1 - (1 or 14) is 15 - 15, which is 0, so the string passed in is always
                // used as the argument.
                val argument = if (14 + 1 - (1 or 0xe) != 0) null else p1
                NavigationEvent.sendWithDefaults(
                    navigation,
                    NavActionLoginFragment(argument, null, null, (0xe and 8) != 0),
                    false,
                    MaskSeed.getSeedInt() xor 0xfaf7fd20.toInt(),
                    null,
                )
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        // decodes the JVM signature of the referenced function
        private fun decodeSignature(): String {
            val mask = SeedMixer.getCachedInt() xor 0x78b756e9
            val seed = SeedState.getStateKey()
            // The key is seed xor mask, cut to a Short.
            val s = ((seed or mask) and (seed.inv() or mask.inv())).toShort(); val chars = IntArray(("").length); var cursor = CharCursor(""); var index = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar(); val codec = CharCodec.forIndex(c); val width = codec.width(c); val intKeyTable = EntryRenderers.keyTable; val key = intKeyTable[index % intKeyTable.size].toInt(); var sum = s + s
                // The carry loop adds index to s + s without using +, so the shift grows by one
                // with each position.
                var carry = index
                while (carry != 0) {
                    val partial = (sum xor carry); carry = (sum and carry) shl 1; sum = partial
                }
                // Each character becomes (s + s + index) xor a key taken from a rotating table,
                // plus the character's width.
                chars[index] = codec.offset(((sum.inv() and key) or (key.inv() and sum)) + width)
                index++
            }
            return String(chars, 0, index)
        }
    }
}
