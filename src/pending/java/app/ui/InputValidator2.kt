/*
 * Checks user-supplied strings and throws BackendException with codes derived from runtime keys.
 * requireSafeName swaps three characters for a replacement before running TextRules, then enforces
 * a length from 1 to 100. requireValidLength checks for null, then a length from 1 to 100, then
 * runs TextRules on the raw value. Both decoded strings are computed when the object is
 * initialized.
 */
package app.ui

object InputValidator2 {
    @JvmField
    val offsetText: String = StringDecoders.decodeOffsetString()

    @JvmField
    val tableText: String = StringDecoders.decodeTableString()

    @JvmStatic
    @Throws(BackendException::class)
    fun requireSafeName(name: String?) {
        val mask = TailKey.value() xor (0x549CCECE xor 0xAE6B33EE.toInt())
        if (name == null) {
            throw BackendException(0x1A63AC4F xor 0x4028E50B xor 0xA5B4A677.toInt(), null, mask, null)
        }
        val firstTarget = (MixKey.value() xor 0x8F7ADA09.toInt()).toChar()
        val replacement = (TailKey.value() xor 0xFAF7FD5A.toInt()).toChar()
        // The substitutions only change what TextRules sees. The length check below uses the
        // untouched name.
        val firstPass = name.replace(firstTarget, replacement, false)
        val secondPass = firstPass.replace(
            (0x331173F9 xor (0x242A56C5 xor 0x173B2563)).toChar(),
            (0x74208615 xor (0x0716A200 xor 0x7336246D)).toChar(),
            false
        )
        val thirdTarget = (CoreKey.value() xor (0x573DCD6A xor 0x8D54272B.toInt())).toChar()
        if (!TextRules.isValid(secondPass.replace(thirdTarget, replacement, false))) {
            throw BackendException(0x6DB9D393 xor 0x92463CA2.toInt(), null, mask, null)
        }
        // An empty name, or one over 100 characters, fails here only after it has already passed
        // TextRules.
        if (name.isNotEmpty() && name.length <= 100) {
            return
        }
        throw BackendException(CoreKey.value() xor 0x2596055D, null, mask, null)
    }

    @JvmStatic
    @Throws(BackendException::class)
    fun requireValidLength(value: String?) {
        val mask = CoreKey.value() xor (0x5A9DDC5A xor 0x80F43637.toInt())
        if (value == null) {
            throw BackendException(0x4877DAEF xor 0xB78835C3.toInt(), null, mask, null)
        }
        // Here length is checked before TextRules, the reverse of requireSafeName, so a 0- or
        // 101-character value gets the length code.
        if (value.length > 100 || value.length == 0) {
            throw BackendException(CoreKey.value() xor 0x25960544, null, mask, null)
        }
        if (!TextRules.isValid(value)) {
            throw BackendException(0x4A786085 xor 0x597E5471 xor 0xECF9DBDE.toInt(), null, mask, null)
        }
    }
}
