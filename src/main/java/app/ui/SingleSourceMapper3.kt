/*
 * Adapts a Kotlin mapper into an RxJava Function that maps a response to a SingleSource, gated by
 * a seed-derived remainder. Its companion calls a static method by reflection, trying a
 * no-argument method first and then a one-argument overload whose parameter type name is decoded
 * at runtime. For that overload, a Context is fetched from a static method on a second class,
 * whose names are also decoded, and is passed as the sole argument.
 */
package app.ui

import android.content.Context
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/** Applies the wrapped mapper to a value and returns the resulting [SingleSource]. */
class SingleSourceMapper3(private val mapper: (Any) -> SingleSource<*>) : Function<Any, Any?>
{
    /**
     * apply returns the mapper's result only when its fixed selector leaves remainder 666, and
     * null otherwise.
     */
    override fun apply(response: Any): Any? = mapToSingle(556900, response)

    fun dispatch(i: Int, vararg os: Any?): Any? = mapToSingle(i, *os)

    private fun mapToSingle(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        666 -> {
            // A null response fails this cast instead of reaching the mapper.
            val response = os[0] as Any
            mapper(response)
        }
        else -> null
    }

    companion object {
        /**
         * Calls the static no-argument method [methodName] of [qualifiedClassName] through reflection.
         * If there is none, its one-argument overload is called with a [Context] returned by another static method.
         */
        @JvmStatic
        fun invokeStaticMethod(qualifiedClassName: String, methodName: String) {
            try {
                val clazz = Class.forName(qualifiedClassName)
                var needsContext = false
                val method: Method = try {
                    clazz.getDeclaredMethod(methodName)
                } catch (e: NoSuchMethodException) {
                    // Set here so that the later branch knows to supply a Context argument.
                    needsContext = true
                    // Decodes the class name of the overload's parameter type.
                    val key = (SeedGenerator.getSeedInt() xor 0x5efa19cb xor 0x28b0927d xor (-1984623183)).toShort().toInt()
                    // Sized to the encoded string, so decoding yields at most one code point per
                    // input character and index ends as the count.
                    val intArray = IntArray("".length)
                    var index = 0
                    val charCursor = CharCursor("")
                    while (charCursor.hasNext()) {
                        val char = charCursor.nextChar()
                        val codec = Codec.forIndex(char)
                        val width = codec.width(char)
                        // Each code point is the codec's width minus twice the key plus the
                        // position.
                        intArray[index] = codec.offset(width - (key + key + index))
                        index += 1
                    }
                    val parameterClassName = String(intArray, 0, index)
                    clazz.getDeclaredMethod(methodName, Class.forName(parameterClassName))
                }
                if (needsContext) {
                    val args = arrayOfNulls<Any>(1)
                    val providerClassName = SingleKeyDecoder.decode("",
                        (SeedGenerator.getSeedInt() xor (0x0b7922b3 xor 0x36d294c9 xor 0xc25404c3.toInt())).toShort())
                    val agentClass = Class.forName(providerClassName)
                    // Decodes the name of the static method that returns the context.
                    val key = (SeedGenerator.getSeedInt() xor 0x0fca7378 xor 0x3eb76712 xor 0xce82c3c0.toInt()).toShort().toInt()
                    val intArray = IntArray("".length)
                    var index = 0
                    val charCursor = CharCursor("")
                    while (charCursor.hasNext()) {
                        val char = charCursor.nextChar()
                        val codec = Codec.forIndex(char)
                        val width = codec.width(char)
                        // Here the position is combined with the key by xor rather than added.
                        intArray[index] = codec.offset(width - (key xor index))
                        index += 1
                    }
                    val newString = String(intArray, 0, index)
                    val getMethod = agentClass.getDeclaredMethod(newString)
                    val agent = try {
                        getMethod.isAccessible = true
                        getMethod.invoke(null)
                    } catch (e: InvocationTargetException) {
                        // An Exception cause thrown here is caught by the outer catch-all, so only
                        // an Error escapes.
                        throw e.cause!!
                    }
                    // A non-Context result fails this cast and is swallowed by the outer catch.
                    args[0] = agent as Context?
                    method.invoke(null, *args)
                } else {
                    method.invoke(null)
                }
            } catch (invocationTarget: InvocationTargetException) {
                // Failures inside the invoked target method propagate unwrapped, while other
                // reflection failures end silently.
                throw invocationTarget.targetException
            } catch (reflection: Exception) {
            }
        }
    }
}
