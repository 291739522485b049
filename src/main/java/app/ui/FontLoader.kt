/*
 * Resolves the font family set by a theme into a Typeface. The dispatcher's branch reads the
 * attribute through a method found by reflection on the context, then loads that resource with
 * ResourcesCompat.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import java.lang.reflect.InvocationTargetException

object FontLoader {
    fun loadFont(context: Context, theme: Int): Typeface? = dispatch(282269, context, theme) as Typeface?

    fun invokeOperation(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    // Routes an operation code to its implementation
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        1 -> {
        val context = args[0] as Context
            val theme = args[1] as Int
            // A one-entry attribute list, so the font family sits at index 0 of the returned
            // TypedArray.
            val attrs = intArrayOf(android.R.attr.fontFamily)
            // The target class and method names are stored encoded and resolved at runtime
            val targetClass = Class.forName(
                StringCipher.decode("", (KeySeed.getSeedInt() xor -0x2baa).toShort())
            )
            val parameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, IntArray::class.java)
            val arguments = arrayOf<Any?>(theme, attrs)
            val methodKey = (SecureRandomSource.getSeedInt() xor 0xda69c817.toInt() xor OffsetSeed.getSeedInt()).toShort()
            val nameCodePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // Each code point is rebuilt by subtracting the key plus its position from the
                // mapper index, the reverse of the shift in GsonConverter.decode.
                nameCodePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (methodKey + index))
                index++
            }
            // The built name and the parameter types must match a public method exactly, or
            // getMethod throws NoSuchMethodException.
            val method = targetClass.getMethod(String(nameCodePoints, 0, index), *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (exception: InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the exception that the target
                // method itself threw.
                throw exception.targetException
            }
            val typedArray = result as TypedArray
            val font = ResourcesCompat.getFont(context, typedArray.getResourceId(0, 0))
            // The TypedArray is recycled only after its resource id has been read and the font
            // loaded.
            typedArray.recycle()
            return font
        }
        else -> {
            return null
        }
        }
    }
}
