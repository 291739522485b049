/*
 * Sets a Compose state to whether an accessibility manager reports a flag, read by calling a
 * no-argument method found through reflection. The class and method names are rebuilt on every
 * call from seed values, and for the class name also a key table, so each invoke repeats the
 * lookup and overwrites the state.
 */
package app.ui

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import java.lang.reflect.InvocationTargetException

class AccessibilityEnabledCheck(
    private val manager: AccessibilityManager?,
    private val enabledState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // With a null manager no reflection happens and the state becomes false.
        enabledState.value = if (manager != null) {
            val managerClass = Class.forName(managerClassName())
            val method = managerClass.getMethod(flagMethodName())
            val result = try {
                // Access checks are switched off before the call so reflection can reach the
                // method.
                method.isAccessible = true
                method.invoke(manager)
            } catch (e: InvocationTargetException) {
                // Rethrows what the invoked method itself threw instead of the reflection wrapper.
                throw e.cause!!
            }
            // A result that is not a Boolean makes this cast throw.
            result as Boolean
        } else {
            false
        }
    }

    // Decodes the name of the class that is looked up by reflection.
    private fun managerClassName(): String {
        val shift = ShiftSeed.value()
        val base = (BaseSeed.value() xor 0x654C).toShort()
        val step = (BaseSeed.value() xor (shift xor 0x234E580C)).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            // Each code point gets a KeyTable key, cycling by index modulo the table size, xored
            // with twice base plus index times step, then added to its decoded value.
            codePoints[index] = codec.encode((key.toInt() xor (base + base + index * step)) + value)
            index++
        }
        // Only the first index slots are filled, since a surrogate pair yields one code point from
        // two chars.
        return String(codePoints, 0, index)
    }

    // Decodes the name of the method that is called by reflection.
    private fun flagMethodName(): String {
        val shift = ShiftSeed.value() xor 0xDCB1A088.toInt()
        val offset = (OffsetSeed.value() xor shift).toShort()
        val mask = (OffsetSeed.value() xor 0xFFFFFF62.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            codePoints[index] = codec.encode(value - (offset + index) - mask)
            index++
        }
        return String(codePoints, 0, index)
    }
}
