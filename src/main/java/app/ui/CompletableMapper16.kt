/*
 * Adapts a Kotlin lambda into an RxJava Function that maps each item to a CompletableSource,
 * sending the call through an integer-keyed dispatch. The companion finds a class and a static
 * no-argument method by names computed at runtime, invokes it reflectively and returns its Long
 * result.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import java.lang.reflect.InvocationTargetException

class CompletableMapper16(
    val mapper: (Any) -> CompletableSource
) : Function<Any, CompletableSource> {
    /**
     * The cast is non-null, so a dispatch that lands on the null branch throws here instead of
     * returning.
     */
    override fun apply(source: Any): CompletableSource = dispatch(108592, source) as CompletableSource

    /**
     * The remainder of i against the runtime key picks the branch; any other remainder yields
     * null.
     */
    fun dispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
        // The mapper receives the first vararg, which must be non-null.
        666 -> mapper(a[0]!!)
        else -> null
    }

    companion object {
        @JvmStatic
        @Throws(Throwable::class)
        fun reflectiveLongCall(): Long {
            val classKey = (DispatchKey.value() xor (ClassNameKey.value() xor 0xbee9dc66.toInt())).toShort()
            val clazz = Class.forName(StringDecoder.decode("", classKey))
            val parameterTypes = arrayOf<Class<*>>()
            val args = arrayOf<Any?>()
            val methodKey = (MethodNameKey.value() xor 0x6ed7).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Each code point is shifted by a table key combined with the running index.
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                // Table keys repeat cyclically once the index passes the table length.
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                // Mixing in the index lets the same code point produce different results at
                // different positions.
                val shift = (methodKey + methodKey + index) xor tableKey.toInt()
                codePoints[index] = codec.encode(shift + value)
                index++
            }
            // Only the first index entries of the array form the method name.
            val method = clazz.getDeclaredMethod(String(codePoints, 0, index), *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception so callers see it rather than the
                // reflection wrapper.
                throw e.cause!!
            }
            // A null or non-Long return fails this cast.
            return result as Long
        }
    }
}
