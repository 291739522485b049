/*
 * Supplies a fragment's arguments Bundle as a zero-argument function. invoke passes a fixed
 * selector to dispatch, whose matching branch returns fragment.arguments when it is set. When it
 * is null, the branch builds a message from a decoded prefix, the fragment itself and a decoded
 * suffix, then throws IllegalStateException, so that branch never hands back a null Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsGetter3(@JvmField val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {

    override fun invoke(): Bundle {
        return dispatch(601759) as Bundle
    }

    // Runs the member whose code matches the selector
    fun dispatch(i: Int, vararg o: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            0x00000faf -> {
                val arguments = fragment.arguments
                if (arguments != null) {
                    arguments
                } else {
                    // Two shorts derived from SeedGenerator act as offsets for the prefix: each
                    // output code is mapped from s plus position plus the decoded value minus s1.
                    val i1 = (0x6054d66d or 0x9fab26f5.toInt()) and (1616172653.inv() or (-1616173323).inv())
                    val i2 = ((34202345.inv() and 0x6b5178af) or (1800501423.inv() and 0x209e2e9)) xor
                            0x96a7193a.toInt()
                    val s = (i1 xor SeedGenerator.getSeedInt()).toShort()
                    val s1 = (i2 xor SeedGenerator.getSeedInt()).toShort()
                    // Decodes the first part of the error message
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    // CodecRegistry picks a codec per code point, and index serves both as write
                    // position and per-character offset, so String(codes, 0, index) takes only the
                    // filled part.
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CodecRegistry.forRow(codePoint)
                        val decoded = codec.forColumn(codePoint)
                        codes[index] = codec.mapChar(s + index + decoded - s1)
                        index++
                    }
                    val prefix = String(codes, 0, index)
                    // Appending the fragment uses its toString, which puts the fragment's identity
                    // into the message.
                    val builder = StringBuilder(prefix).append(fragment)
                    val mask = MaskSource.get()
                    // The suffix is decoded with its own short key, combining SaltSource with the
                    // value from MaskSource.
                    val message = builder.append(
                        StringDecoder.decode(
                            "",
                            (SaltSource.get() xor
                                    ((mask or 0xdcb1a996.toInt()) and (mask.inv() or (-592336490).inv()))).toShort()
                        )
                    ).toString()
                    // Failing here surfaces a missing Bundle at the point of access rather than
                    // later.
                    throw IllegalStateException(message)
                }
            }
            else -> null
        }
    }
}
