/*
 * Wraps a OneSpanModel as a login Purpose that is also an ActivationTag. Equality, hashing and
 * parceling all go through the model alone. The text form wraps the model between a prefix and a
 * suffix that are decoded when toString runs.
 */
package app.ui

import android.os.Parcelable
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import de.garmerex.phototan.login.model.Purpose

data class OneSpanPurpose(val model: OneSpanModel) : Purpose(), ActivationTag {
    /**
     * Identity is the model alone, so two wrappers of equal models compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneSpanPurpose) return false
        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun toString(): String {
        // Prefix and suffix around the model are decoded at runtime.
        val shift = (CipherSeed.value() xor 0xFFFFDD5E.toInt()).toShort()
        val base = (CipherSeed.value() xor 0xFFFFDEC8.toInt()).toShort()
        // One slot per input character; index counts the filled slots, and only those become the
        // prefix.
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = GlyphCodec.of(c)
            // Each character's value is lowered by shift plus its position, then by base, so the
            // offset grows by one per character.
            codePoints[index] = codec.encode(codec.decode(c) - (shift + index) - base)
            index++
        }
        val prefix = String(codePoints, 0, index)
        val builder = StringBuilder(prefix).append(model)
        // The suffix's first key is the dispatch value XORed with CipherSeed once more.
        val dispatch = DispatchSeed.value() xor 0x259657DC
        val suffix = PairKeyDecoder.decode(
            "",
            (CipherSeed.value() xor dispatch).toShort(),
            (CipherSeed.value() xor 0xFFFFBE9B.toInt()).toShort(),
        )
        return builder.append(suffix).toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int,
    ) {
        // Only the model is written; the wrapper adds no fields of its own.
        model.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneSpanPurpose> = OneSpanModelCreator3()
    }
}
