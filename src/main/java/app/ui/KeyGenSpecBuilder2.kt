/*
 * Creates a KeyGenParameterSpec.Builder for the given alias. Only when user authentication is
 * required and the device runs Android P or newer, it may also turn on one boolean builder option.
 * That decision is a chain of reflective steps: an object is fetched from the context and cast to
 * PackageManager; a one-parameter method is called on it with a decoded string; only if that
 * returns true is a boolean setter invoked on the builder with true. Every class and method name
 * used is decoded at runtime from seed values and per-character shifts. The builder is returned
 * unbuilt so callers can add further settings.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec

import java.lang.reflect.InvocationTargetException

/**
 * requireUserAuth gates the whole reflective branch, and context is used only as the receiver of
 * the first reflective call.
 */
class KeyGenSpecBuilder2(@JvmField val context: Context, @JvmField val alias: String, @JvmField val requireUserAuth: Boolean) {
    fun createBuilder(): KeyGenParameterSpec.Builder {
        // The purposes mask is computed by XORing BaseSeed.value() with constants, so it depends
        // on that seed returning the value the constants were paired with.
        val builder = KeyGenParameterSpec.Builder(alias, BaseSeed.value() xor (0x2a74fcbb xor 0x6b62e3c5))
        if (requireUserAuth && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Class and member names are decoded at runtime and resolved reflectively.
            val contextSeed = BaseSeed.value() xor 0xbee98abe.toInt()
            // toShort keeps only the low 16 bits, and converting back to Int sign-extends them, so
            // the key falls in -32768..32767.
            val contextKey = (MixSeed.value() xor contextSeed).toShort().toInt()
            // The buffer has one slot per char of the source, and contextLength counts the filled
            // slots, so the String constructor later reads only those.
            val contextName = IntArray("".length)
            val contextCursor = CodePointCursor("")
            var contextLength = 0
            while (contextCursor.hasNext()) {
                val point = contextCursor.next()
                val codec = CharCodec.forCodePoint(point)
                // The mask cycles through KeyTable.values by position; with a 4-entry table,
                // position 5 reuses entry 1.
                val mask = KeyTable.values[contextLength % KeyTable.values.size].toInt()
                // Each point is converted to an ordinal by its own codec, lowered by (key +
                // position) XOR mask, and converted back by the same codec.
                contextName[contextLength] = codec.fromOrdinal(codec.toOrdinal(point) - ((contextKey + contextLength) xor mask))
                contextLength++
            }
            // Class.forName throws ClassNotFoundException if the decoded name matches no class,
            // and nothing here catches it.
            val managerClass = Class.forName(String(contextName, 0, contextLength))
            val contextClass = arrayOf<Class<*>>()
            val contextMethodArgs = arrayOf<Any>()
            val shiftSeed = ShiftSeed.value()
            val getterKey = (OffsetSeed.value() xor (shiftSeed xor 0x42fbc81c)).toShort().toInt()
            val getterName = IntArray("".length)
            val getterCursor = CodePointCursor("")
            var getterLength = 0
            while (getterCursor.hasNext()) {
                val point = getterCursor.next()
                val codec = CharCodec.forCodePoint(point)
                // The shift is three times getterKey plus the position; with key 2, the point at
                // position 2 is lowered by 8.
                getterName[getterLength] = codec.fromOrdinal(codec.toOrdinal(point) - (getterKey + getterKey + getterKey + getterLength))
                getterLength++
            }
            // The lookup uses an empty parameter list, so only a public no-argument method
            // matches.
            val contextGetter = managerClass.getMethod(String(getterName, 0, getterLength), *contextClass)
            val invocationTarget: Any? = try {
                contextGetter.isAccessible = true
                contextGetter.invoke(context, *contextMethodArgs)
            } catch (e: InvocationTargetException) {
                // This unwraps the reflection wrapper so the caller sees the exception the invoked
                // method actually threw.
                throw e.cause!!
            }
            // The cast is unchecked here; any result that is not a PackageManager throws
            // ClassCastException.
            val pm = (invocationTarget as PackageManager)
            val featureKey = (BaseSeed.value() xor (0x1a4a5f1a xor 0x52cdb1dd xor 0x4887cddb)).toShort()
            // The string later passed as the single argument is decoded by PairKeyDecoder with two
            // 16-bit keys derived from BaseSeed.
            val featureName = PairKeyDecoder.decode("", featureKey, (BaseSeed.value() xor (0x431025b2 xor 0x43103359)).toShort())
            val managerBase = (BaseSeed.value() xor (0x25cc4c xor 0x25d3a3)).toShort().toInt()
            val managerOffset = (BaseSeed.value() xor (0x7e9704d6 xor 0x7e977ae3)).toShort().toInt()
            val managerName = IntArray("".length)
            val managerCursor = CodePointCursor("")
            var managerLength = 0
            while (managerCursor.hasNext()) {
                val point = managerCursor.next()
                val codec = CharCodec.forCodePoint(point)
                val shifted = codec.toOrdinal(point) - (managerBase + managerLength)
                // Each point is lowered by managerBase plus its position and then raised by
                // managerOffset; with base 10 and offset 3, position 2 gets a net shift of -9.
                managerName[managerLength] = codec.fromOrdinal(shifted + managerOffset)
                managerLength++
            }
            val featureClass = Class.forName(String(managerName, 0, managerLength))
            // The array holds exactly one parameter type, filled in once its class name is
            // decoded.
            val paramClasses = arrayOfNulls<Class<*>>(1)
            val paramKey = ((0x20487320 xor 0x20480172) xor OffsetSeed.value()).toShort().toInt()
            val paramName = IntArray("".length)
            val paramCursor = CodePointCursor("")
            var paramLength = 0
            while (paramCursor.hasNext()) {
                val point = paramCursor.next()
                val codec = CharCodec.forCodePoint(point)
                // The shift is twice paramKey plus the position.
                paramName[paramLength] = codec.fromOrdinal(codec.toOrdinal(point) - (paramKey + paramKey + paramLength))
                paramLength++
            }
            paramClasses[0] = Class.forName(String(paramName, 0, paramLength))
            val functArgs = arrayOf<Any>(featureName)
            // The method name comes from NameDecoder, and the method is resolved with the single
            // decoded parameter type before being invoked on the PackageManager.
            val paramsMethod = featureClass.getMethod(NameDecoder.decode("", (OffsetSeed.value() xor (0x539d1d1e xor 0x539d4a89)).toShort()), *paramClasses)
            val hasFeature: Any? = try {
                paramsMethod.isAccessible = true
                paramsMethod.invoke(pm, *functArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null or non-Boolean result throws at this cast instead of skipping the setter.
            if (hasFeature as Boolean) {
                val builderKey = ((0x6fa578f0 xor 0x64a79b2d) xor 0xb029991 xor StepSeed.value()).toShort().toInt()
                val builderName = IntArray("".length)
                val builderCursor = CodePointCursor("")
                var builderLength = 0
                while (builderCursor.hasNext()) {
                    val point = builderCursor.next()
                    val codec = CharCodec.forCodePoint(point)
                    // The shift here is the key XORed with the position, not added to it.
                    builderName[builderLength] = codec.fromOrdinal(codec.toOrdinal(point) - (builderKey xor builderLength))
                    builderLength++
                }
                val builderClass = Class.forName(String(builderName, 0, builderLength))
                // The primitive boolean class is used so the lookup matches a method declared with
                // boolean rather than Boolean.
                val params = arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!)
                val args = arrayOf<Any>(true)
                val setterSeed = (0x10f1dcfc xor 0x129a0550) xor 0xfd94019e.toInt()
                val setter = builderClass.getMethod(StringDecoder.decodeStringC("", (SaltSeed.value() xor setterSeed).toShort()), *params)
                try {
                    setter.isAccessible = true
                    setter.invoke(builder, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
        }
        // The same builder is returned on every path; if the branch is skipped or the check is
        // false, only alias and purposes are set.
        return builder
    }
}
