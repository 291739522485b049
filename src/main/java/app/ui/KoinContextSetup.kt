/*
 * Sets up a Koin application by rebuilding a class name and a method name from encoded code
 * points. It then calls that method reflectively on the held context, registers the returned
 * Context with Koin, and finally loads the KoinModules6 modules.
 */
package app.ui

import android.content.Context

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

class KoinContextSetup(
    val context: Context
) : (KoinApplication) -> Unit {
    override fun invoke(application: KoinApplication) {
        // The class and method used to obtain the context are decoded at runtime.
        val classKey = DispatchSeed.value() xor 0xda69849b.toInt()
        // The class-name shift comes from DispatchSeed and StringKeyBase and is truncated to 16
        // bits. Each code point is then lowered by this shift XOR its index.
        val classShift = (classKey xor StringKeyBase.value()).toShort()
        val classCodePoints = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            classCodePoints[classLength] =
                codec.encode(codec.decode(codePoint) - (classShift.toInt() xor classLength))
            classLength++
        }
        val contextClass = Class.forName(String(classCodePoints, 0, classLength))

        val methodKey = StringKeyBase.value() xor 0xbee9a824.toInt()
        // The method name uses its own key and an additive shift, shift plus index, instead of
        // XOR.
        val methodShift = (StringKeyOffset.value() xor methodKey).toShort()
        val methodCodePoints = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            methodCodePoints[methodLength] =
                codec.encode(codec.decode(codePoint) - (methodShift + methodLength))
            methodLength++
        }
        val method: Method = contextClass.getMethod(String(methodCodePoints, 0, methodLength))
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the method itself raised rather than the reflective wrapper.
            throw e.cause!!
        }
        // The result must be a Context, or the cast throws before any module is loaded.
        application.androidContext(result as Context)
        application.modules(KoinModules6.modules)
    }
}
