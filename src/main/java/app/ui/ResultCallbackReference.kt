/*
 * Acts as a one-argument function reference bound to an IntroViewModelContract2 receiver. When the
 * dispatch remainder is 4017, invoke passes a ListItemKind to the receiver's resolveTitle and
 * returns its result; any other remainder returns null. Companion helpers assemble the reference's
 * name and signature strings at construction time and hand them to FunctionReferenceImpl with
 * arity 1.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class ResultCallbackReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    IntroViewModelContract2::class.java,
    decodeName(), decodeSignature(), 0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatch(228171, p1)

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Selects the handler by the call code modulo a runtime key.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            4017 -> {
                val request = args[0] as ListItemKind
                val saltKey = SaltSource.getSalt() xor
                    (((-1232778971).inv() and 0x6a34c61a) or (1781843482.inv() and 0xb6854925.toInt()))
                val maskKey = MaskSource.getMask()
                Intrinsics.checkNotNullParameter(request, StringDecoder.decode("", (saltKey xor maskKey).toShort()))
                // receiver is the object passed to the constructor; a receiver that is not an
                // IntroViewModelContract2 makes this cast throw ClassCastException.
                return (receiver as IntroViewModelContract2).resolveTitle(request)
            }
            else -> return null
        }
    }

    companion object {
        /**
         * These helpers live in the companion because they run as superclass constructor
         * arguments, before the instance exists.
         */
        private fun decodeName(): String {
            val state = SeedState.getStateKey()
            val mask = ((-170618386).inv() and 0x5065945) or (84302149.inv() and 0xf5d491ee.toInt())
            val key = mask xor state
            return NameDecoder.decode("", (key xor SecureRandomSource.getSeedInt()).toShort())
        }

        private fun decodeSignature(): String {
            val state = SeedState.getStateKey()
            val mask = ((1724078788.inv() and 0x56bcb192) or (1455206802.inv() and 0x66c35ac4)) xor 0xcf804e33.toInt()
            val firstKey = (SecureRandomSource.getSeedInt() xor
                (((-254616349).inv() and state) or (state.inv() and 0xf0d2dce3.toInt()))).toShort()
            val secondKey = (SecureRandomSource.getSeedInt() xor mask).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = Codec.get(codePoint)
                val value = codec.width(codePoint)
                // The offset argument sums both keys, the position and the width; key one 5, key
                // two -2, index 3 and width 40 give offset(46).
                codePoints[index] = codec.offset(firstKey.toInt() + index + value + secondKey.toInt())
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
