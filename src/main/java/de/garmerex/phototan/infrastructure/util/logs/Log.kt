/*
 * Holds one log entry's text, level and background color and lets it travel through an Android
 * Parcel. The preview getter shortens overlong text and appends characters produced by a keyed
 * loop. The field order in writeToParcel must match what the creator reads back.
 */
package de.garmerex.phototan.infrastructure.util.logs

import android.os.Parcel
import android.os.Parcelable
import support.BaseSeed
import support.CharDecoder
import support.CodePointIterator
import support.KeyTable
import support.LengthSeed
import app.ui.LogParcelCreator
import support.ShiftSeed
import support.StepSeed

data class Log(
    val text: String,
    val level: Int,
    val backgroundColor: Int
): Parcelable {

    // Long texts are cut to 199 characters and get an encoded suffix appended
    val previewText: String get() {
        // The threshold is LengthSeed's value xor a constant; text at or below it is returned
        // unchanged.
        if (text.length > (LengthSeed.value() xor 0x42fbfa0f)) {
            val s = text.substring(0, 199)
            val mask = ShiftSeed.value() xor 0xbee98948.toInt()
            val step = StepSeed.value() xor 0x05086759
            val base = (mask xor BaseSeed.value()).toShort()
            val factor = (BaseSeed.value() xor step).toShort()
            val decoded = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val offset = decoder.toOffset(codePoint)
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                // For position i the value is 2*base + i*factor, so index 3 gives 2*base +
                // 3*factor before the xor with the cycled key.
                val shifted = base + base + index * factor
                decoded[index] = decoder.fromOffset((shifted xor key.toInt()) + offset)
                index++
            }
            // Only the first index entries of decoded are used.
            return StringBuilder().append(s).append(String(decoded, 0, index)).toString()
        }
        return text
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Text, level and color are written in this order, and reading must follow it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(level)
        dest.writeInt(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Log> = LogParcelCreator()
    }
}
