/*
 * Wraps a one-argument callback for ScanFragment. On dispatch remainder 4017 it null-checks its
 * Unit argument and hands the fragment's post-login data to submitPostLogin. invoke passes a fixed
 * code, and any other remainder returns null.
 */
package app.ui

import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.scan.ui.ScanFragment
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Submits the post-login data from the navigation arguments, or a new default one.
 */
class ScanDataLoadedAction(@JvmField val fragment: ScanFragment) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatch(111943, p1)

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Selects the handler by the call code modulo a runtime key.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            4017 -> {
                // The argument carries no data; it is cast to Unit? only so the check below can
                // reject a null argument.
                val unit = args[0] as Unit?
                val mask = ((-1256099390).inv() and 0x4ade911a) or (1256100122.inv() and 0xb52171c2.toInt())
                val firstKey = (mask xor NoiseSource.getNoise()).toShort()
                val secondKey = (NoiseSource.getNoise() xor
                    ((0x16a73cba or 0xe958cd01.toInt()) and (380058810.inv() or (-380056319).inv()))).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = Codec.get(codePoint)
                    val value = codec.width(codePoint)
                    // Offset argument: key one plus the position plus the width, minus key two;
                    // key one 9, key two 4, index 0 and width 12 give offset(17).
                    codePoints[index] = codec.offset(firstKey.toInt() + index + value - secondKey.toInt())
                    index++
                }
                Intrinsics.checkNotNullParameter(unit, String(codePoints, 0, index))
                // navArgs reads the fragment's navigation arguments. When they hold no post-login
                // data, a freshly built default PostLoginData is submitted instead, so
                // submitPostLogin never receives null.
                val data: PostLoginData? = ScanFragment.navArgs(fragment).postLoginData
                fragment.submitPostLogin(data ?: PostLoginData())
                return Unit
            }
            else -> return null
        }
    }
}
