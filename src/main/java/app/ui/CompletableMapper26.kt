package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import java.lang.reflect.InvocationTargetException

class CompletableMapper26(
    private val mapper: (Any) -> CompletableSource,
) : Function<Any, CompletableSource> {
    override fun apply(linkIdHash: Any): CompletableSource =
        mapper(linkIdHash)

    companion object {
        // DebugGuard2's probe: the same lookup
        @JvmStatic
        @Throws(Throwable::class)
        fun readHiddenFlag(): Boolean = invokeStaticBooleanMethod()

        // Looks up a class and a static no-argument method by decoded names and returns its Boolean result.
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeStaticBooleanMethod(): Boolean {
            val classKey = 929715608.inv() and 0xbd55412 or (198530066.inv() and 0x376a5598)
            val c = Class.forName(
                StringCipher.decode(
                    "",
                    (ObfuscationKey.value() xor ((classKey or 0xc340b636.toInt()) and (classKey.inv() or (-1019169226).inv()))).toShort(),
                ),
            )
            val cs = arrayOfNulls<Class<*>>(0)
            val os = arrayOfNulls<Any>(0)
            val methodKey = ObfuscationKey.value()
            val declaredMethod = c.getDeclaredMethod(
                NameCipher.decode(
                    "",
                    (ObfuscationSeed.value() xor ((methodKey or 0x42fbac37) and (methodKey.inv() or 1123789879.inv()))).toShort(),
                ),
                *cs,
            )
            val o: Any?
            try {
                declaredMethod.isAccessible = true
                o = declaredMethod.invoke(null, *os)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return o as Boolean
        }
    }
}
