/*
 * Binds a one-argument function reference to a PdfViewerViewModelApi receiver. For dispatch
 * remainder 4017, invoking it with a path string calls onPdfPathChanged and returns Unit; other
 * remainders return null. The reference's name, its signature and the parameter name used in the
 * null check are each built by running a CodePointReader over its input and shifting every code
 * point with a 16-bit key.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class StringActionReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PdfViewerViewModelApi::class.java, decodeName(), decodeSignature(), 0),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(444023, p1)

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Selects the handler by the call code modulo a runtime key.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            4017 -> {
                val s: String? = args[0] as String?
                val seed = SeedGenerator.getSeedInt()
                val mask = (seed or 0x259647c9) and (seed.inv() or 630605769.inv())
                val key = (SecureRandomSource.getSeedInt() xor mask).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = Codec.get(codePoint)
                    val value = codec.width(codePoint)
                    // Offset argument: the key plus the position plus the width, so key 7, index 2
                    // and width 9 give offset(18).
                    codePoints[index] = codec.offset(key.toInt() + index + value)
                    index++
                }
                // A null path throws here with the assembled parameter name, so the non-null
                // assertion on the next line is never reached with null.
                Intrinsics.checkNotNullParameter(s, String(codePoints, 0, index))
                (receiver as PdfViewerViewModelApi).onPdfPathChanged(s!!)
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        private fun decodeName(): String {
            val mask = EntropySource.getEntropy() xor 0x8748aeec.toInt()
            val key = (SecureRandomSource.getSeedInt() xor mask).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = Codec.get(codePoint)
                val value = codec.width(codePoint)
                // The key plus the position is subtracted from the width, so key 3, index 1 and
                // width 10 give offset(6).
                codePoints[index] = codec.offset(value - (key.toInt() + index))
                index++
            }
            return String(codePoints, 0, index)
        }

        private fun decodeSignature(): String {
            val seed = SeedGenerator.getSeedInt()
            val mask = (seed or 0xda69d8d9.toInt()) and (seed.inv() or (-630597415).inv())
            val key = (SeedState.getStateKey() xor mask).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = Codec.get(codePoint)
                // Unlike decodeName, the key is XORed with the position before subtracting; key 3,
                // index 1 and width 10 give offset(10 - 2) = offset(8).
                codePoints[index] = codec.offset(codec.width(codePoint) - (key.toInt() xor index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
