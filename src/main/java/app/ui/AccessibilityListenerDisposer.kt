/*
 * Disposes a Compose DisposableEffect by calling, through reflection, a method on the stored
 * AccessibilityManager with the stored listener. The manager class, the parameter class and the
 * method name are each decoded at runtime. The first two are loaded with Class.forName, the name
 * comes from the loop, and getMethod joins them. A null manager makes dispose do nothing.
 */
package app.ui

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class AccessibilityListenerDisposer(
    val manager: AccessibilityManager?,
    val listener: AccessibilityManager.AccessibilityStateChangeListener
) : DisposableEffectResult {
    override fun dispose() {
        if (manager != null) {
            val managerKey = AlphaKey.value() xor 0xDCB19103.toInt()
            val classNameKey = (EpsilonKey.value() xor 0xFFFFBCD0.toInt()).toShort()
            val managerClass = Class.forName(
                PairKeyDecoder.decode("", classNameKey, (managerKey xor EpsilonKey.value()).toShort())
            )
            val listenerKey = AlphaKey.value() xor 0x234E656F
            val listenerClass = Class.forName(
                ShortKeyDecoder.decode("", (GammaKey.value() xor listenerKey).toShort())
            )
            // Decodes the name of the method that unregisters the listener.
            val nameOffset = (0x2D85 xor AlphaKey.value()).toShort()
            // One slot per char of the source string; index counts the slots actually filled, so
            // String(codePoints, 0, index) ignores the unused tail.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                val value = mapper.toIndex(codePoint)
                // Each output character is shifted by three times nameOffset plus its position, so
                // position 2 adds 3·nameOffset + 2 to the mapped index.
                codePoints[index] = mapper.toCodePoint(nameOffset + nameOffset + nameOffset + index + value)
                index++
            }
            // getMethod only finds public methods whose single parameter type is exactly
            // listenerClass.
            val method: Method = managerClass.getMethod(String(codePoints, 0, index), listenerClass)
            try {
                method.isAccessible = true
                method.invoke(manager, listener)
            } catch (e: InvocationTargetException) {
                // Rethrows whatever the invoked method threw, instead of the reflection wrapper.
                throw e.cause!!
            }
        }
    }
}
