package app.ui

import androidx.lifecycle.Observer
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionAdapter

internal class ReflectiveObserverAdapter(private val delegate: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        delegate.invoke(`value`)
    }

    override fun getFunctionDelegate(): Function<*> = delegate

    override fun equals(other: Any?): Boolean {
        return (other != null && other is Observer<*> && other is FunctionAdapter && this.functionDelegate == (other as FunctionAdapter).functionDelegate)
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    companion object {
        /** Invokes a no-argument static method, looked up by name, through reflection. */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeStaticByName() {
            val clazz = Class.forName(BarcodeDecoder.decodeString("", (0xffffb093.toInt() xor ClassNameKey.get()).toShort()))
            // The method name is decoded character by character
            val methodKey = (0xffffbfe2.toInt() xor MethodNameKey.get()).toShort()
            val methodName = IntArray("".length)
            val cursor = CharCursor("")
            var nameLength = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                methodName[nameLength] = codec.fromCode(codec.toCode(ch) - (methodKey + nameLength))
                nameLength++
            }
            val theMethod = clazz.getDeclaredMethod(String(methodName, 0, nameLength))
            try {
                theMethod.isAccessible = true
                theMethod.invoke(null)
            } catch (ex: InvocationTargetException) {
                throw ex.cause!!
            }
        }
    }
}
