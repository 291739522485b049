/*
 * Extends BaseProgressWheel and, while being constructed, sets one private boolean field of the
 * base class to true by reflection. The field name is rebuilt from a shifted string, and if lookup
 * or assignment fails, a warning is logged and construction still completes.
 */
package de.garmerex.phototan.infrastructure.common.ui.view

import android.content.Context
import android.util.AttributeSet
import timber.log.Timber
import obbezo.BaseProgressWheel
import app.ui.CharCursor
import obbezo.CipherSalt
import obbezo.CipherSeed
import app.ui.Codec
import obbezo.StringCipher

class AlwaysAnimatableProgressWheel(
    context: Context?,
    attrs: AttributeSet?
) : BaseProgressWheel (context, attrs) {

    init {
        // Decodes the name of the private flag in the base class.
        val seed = (0xFFFF8380.toInt() xor CipherSeed.value()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = Codec.forChar(c)
            // Each character is shifted back by seed * 3 plus its position, so equal characters
            // decode differently at different indexes.
            codePoints[index] = codec.valueToChar(codec.charToValue(c) - (seed * 3 + index))
            index++
        }
        val fieldName = String(codePoints, 0, index)
        try {
            // getDeclaredField looks only at fields declared in BaseProgressWheel itself, not
            // inherited ones.
            val field = BaseProgressWheel::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            field.setBoolean(this, true)
        } catch (e: Throwable) {
            val warningMessage = StringCipher.decode(
                "",
                (CipherSalt.value() xor 0xFFFFEB6A.toInt()).toShort(),
                (CipherSalt.value() xor 0xFFFFB07A.toInt()).toShort(),
            )

            Timber.w(warningMessage + e)

        }

    }

}
