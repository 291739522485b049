/*
 * Sends a token-bearing request and loads certificate lists from chunked binary frames. call posts
 * a JSON body of two nested maps, one holding holder.token, to a decoded path. It hands the third
 * component of the pipeline result to the session's handler together with a CertResultHandler. The
 * companion gets a CertificateFactory by a reflective static call, reads one chunk from the frame,
 * and parses each inner chunk into one list element. Any failure is tagged with the index of the
 * entry that failed.
 */
package app.ui

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.ArrayList
import java.util.concurrent.Callable

class CertTask(@JvmField val holder: RequestContext) : Callable<Any?> {
    override fun call(): Any? {
        return dispatchCall(806161)
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? {
        return dispatchCall(methodId, *args)
    }

    private fun dispatchCall(methodId: Int, vararg args: Any?): Any? {
        // Only a remainder of 867 after the keyed modulus does work; call passes a fixed id
        // through the same reduction.
        return when (methodId % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            867 -> {
                val gson: Gson = holder.session.gson
                val innerKey = ShortKeyDecoder.decode("", (BaseSeed.value() xor (0x3cfa9147 xor 0x3cfae4c9)).toShort())
                val dispatchSeed = DispatchSeed.value()
                val firstKeySeed = (ShiftSeed.value() xor (dispatchSeed xor 0x1f65fa47 xor 0xc50c3274.toInt())).toShort()
                val firstKey = decodeEmbedded("") { index, code -> code - (index xor firstKeySeed.toInt()) }
                val mixSeed = MixSeed.value()
                val valueKeySeed = (OffsetSeed.value() xor (mixSeed xor 0x4b8c3a9f xor 0x0977d69e)).toShort()
                val valueKey = decodeEmbedded("") { index, code -> code - (valueKeySeed + index) }
                val secondKeySeed = (OffsetSeed.value() xor (0x47f500c6 xor 0x021209d0 xor 0x45e71ee1)).toShort()
                val secondKey = decodeEmbedded("") { index, code -> secondKeySeed + index + code }
                // mapOf keeps insertion order, so firstKey comes before secondKey in the JSON; if
                // the two keys were equal, only the second entry would remain.
                val payload = mapOf(
                    firstKey to mapOf(innerKey to null),
                    secondKey to mapOf(valueKey to holder.token)
                )
                // Whether the null inner value is written depends on the null handling set on the
                // session's Gson.
                val json = gson.toJson(payload)
                val pathSeed = OffsetSeed.value()
                val pathMask = 0x4eb15abf xor 0x6fa71edb xor 0x21165da9
                // If both OffsetSeed calls return the same value they cancel, and only the
                // constant sets this key.
                val pathKeyA = (OffsetSeed.value() xor (pathSeed xor 0x0f2d3daf)).toShort()
                val pathKeyB = (pathMask xor OffsetSeed.value()).toShort()
                val request = holder.activation.requestByPathOnly(PairKeyDecoder.decode("", pathKeyA, pathKeyB))
                    .bodyFromString(json)
                holder.run {
                    // Only the third component of the pipeline result is passed on, and the
                    // handler gets the holder so it works on the same context.
                    val result = Pipeline.executeRequest(request, session.gson, store).component3()
                    session.handleResult(result, CertResultHandler(holder))
                }
                Unit
            }

            else -> null
        }
    }

    companion object {
        @JvmStatic
        @Throws(Throwable::class)
        fun loadCertificates(frame: ChunkFrame): List<Any?> {
            // depth counts the entries parsed so far and becomes the zero-based index of the
            // failing entry.
            var depth = 0
            val list = ArrayList<Any?>()
            val argumentKeyA = 0x11c7d7e4 xor 0xee385078.toInt()
            val argumentKeyB = 0x24576139 xor 0x75f7ed41
            val argumentSeed = SaltSeed.value()
            val factoryArgument = DualKeyDecoder.decode(
                "", (argumentSeed xor argumentKeyA).toShort(),
                (SaltSeed.value() xor (argumentKeyB xor 0xae5f602d.toInt())).toShort()
            )
            val classKey = 0x795c3392 xor 0x795c1b66
            val classKeyA = (OffsetSeed.value() xor (0x0982a281 xor 0x0982cd2a)).toShort()
            val classSeed = OffsetSeed.value()
            val factoryClassName = SplitKeyDecoder.decode("", classKeyA, (classKey xor classSeed).toShort())
            // The factory is obtained through a reflective static call
            val factory: CertificateFactory = try {
                val factoryClass = Class.forName(factoryClassName)
                val argumentTypeName = OffsetDecoder.decode(
                    "", (0x678f4342 xor 0x2808200f xor 0x4f877712 xor BaseSeed.value()).toShort()
                )
                val parameterTypes = arrayOf<Class<*>>(Class.forName(argumentTypeName))
                val arguments = arrayOf<Any?>(factoryArgument)
                val methodName = XorDecoder.decode(
                    "", (OffsetSeed.value() xor (0x200abf00 xor 0x3cbb0560 xor 0x1cb1e0bd)).toShort()
                )
                val declaredMethod: Method = factoryClass.getDeclaredMethod(methodName, *parameterTypes)
                val instance = try {
                    // The method is invoked with a null target, so it must be static.
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *arguments)
                } catch (error: InvocationTargetException) {
                    // The reflective wrapper is unwrapped so callers see the real failure; a
                    // wrapper with no cause would raise NullPointerException here.
                    throw error.cause!!
                }
                instance as CertificateFactory
            } catch (error: CertificateException) {
                val messageKey = (0x5ecbe814 xor 0x733e9848) xor 0x2df50665
                throw RuntimeException(MaskDecoder.decode("", (ShiftSeed.value() xor messageKey).toShort()), error)
            }
            val buffer: ByteBuffer = try {
                // Entries are read from this chunk below, not from frame.buffer directly.
                BufferUtil.readChunk(frame.buffer)
            } catch (error: IOException) {
                val readKey = 0x49bff262 xor 0x49bf9942
                val readKeyA = (MaskSeed.value() xor (0x0bc8f5db xor 0x0bc8849e)).toShort()
                val readSeed = MaskSeed.value()
                throw SecurityException(TwinKeyDecoder.decode("", readKeyA, (readKey xor readSeed).toShort()), error)
            }
            // An empty chunk yields an empty list. Each pass reads one nested chunk and parses it
            // with the shared factory and the frame's channel. For example, if entries 0 and 1
            // parse and entry 2 underflows, the error reports depth 2.
            while (buffer.hasRemaining()) {
                try {
                    list.add(CertificateChainLoader.parseCertificates(BufferUtil.readChunk(buffer), factory, frame.channel))
                    depth++
                } catch (error: IOException) {
                    // These three failure types are rewrapped with the depth, and any other
                    // exception escapes unchanged.
                    throw depthFailure(depth, error)
                } catch (error: BufferUnderflowException) {
                    throw depthFailure(depth, error)
                } catch (error: SecurityException) {
                    throw depthFailure(depth, error)
                }
            }
            return list
        }

        // Wraps a failure while reading the certificate at the given depth
        private fun depthFailure(depth: Int, cause: Exception): SecurityException {
            val prefixSeed = (MixSeed.value() xor (0x275b5ecc xor 0xd8a4c21d.toInt())).toShort()
            // Each prefix code is the input minus three times the seed plus the index; for
            // example, seed 2, index 1 and code 50 give 43.
            val prefix = decodeEmbedded("") { index, code -> code - (prefixSeed + prefixSeed + prefixSeed + index) }
            val suffixMask = 0x42ebf81e xor 0x5a49e305 xor 0x18a279b1
            val suffixOffset = (MaskSeed.value() xor (0x58a0b774 xor 0x58a0b7e4)).toShort()
            val suffixStep = (suffixMask xor MaskSeed.value()).toShort()
            // Each code subtracts the table entry xor (index times step plus offset), cycling
            // through KeyTable by index; for example, step 2, offset 1, index 3 and table value 4
            // give 4 xor 7 = 3.
            val suffix = decodeEmbedded("") { index, code ->
                code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * suffixStep + suffixOffset))
            }
            // The message is the prefix, the decimal depth and the suffix, and the original
            // exception is kept as the cause.
            return SecurityException(StringBuilder().append(prefix).append(depth).append(suffix).toString(), cause)
        }

        // Rebuilds an encoded string; shift maps each index and code value to the output code value
        private inline fun decodeEmbedded(encoded: String, shift: (index: Int, code: Int) -> Int): String {
            // UTF-16 length bounds the code point count, so the array never overflows, and only
            // the filled slots form the String.
            val codes = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = Codec.forIndex(codePoint)
                codes[index] = codec.decode(shift(index, codec.width(codePoint)))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
