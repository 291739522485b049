/*
 * Stores and reads string values in SharedPreferences, encrypted under a key derived from passKey
 * and salt and kept as hex text. Each read or write derives the key first, then runs
 * ActivationCodec's cipher and turns any nonzero result code or exception into
 * ErrorCodeException5. tokenKey and refreshKey are computed once per instance and name the entries
 * that getToken and getRefreshToken read.
 */
package app.ui

import android.content.SharedPreferences
import kotlin.text.Charsets

class EncryptedPrefs(
    @JvmField val prefs: SharedPreferences,
    @JvmField val passKey: String?
) {

    companion object {
        @JvmField
        val label: String

        init {
            // Each code minus 85 becomes one byte, cut to its low 8 bits by toByte, and the bytes
            // are decoded as UTF-8 once when the companion loads.
            val codes = intArrayOf(
                164, 195, 186, 168, 197, 182, 195, 180, 153, 186, 203,
                190, 184, 186, 151, 190, 195, 185, 190, 195, 188
            )
            val bytes = ByteArray(codes.size)
            for (i in codes.indices) {
                bytes[i] = (codes[i] - 85).toByte()
            }
            label = String(bytes, Charsets.UTF_8)
        }

        @JvmStatic
        fun currentLabel(): String = label

        @Throws(ErrorCodeException5::class)
        private fun readEncrypted(p: EncryptedPrefs, key: String): String? {
            // An absent entry gives null; every other failure, including the ErrorCodeException5
            // thrown for a nonzero cipher code, is caught below and rethrown as -4407 with the
            // original as cause.
            return try {
                val b64 = p.prefs.getString(key, null) ?: return null
                // The stored hex is parsed back to bytes and decrypted with a freshly derived key
                // and this instance's salt.
                val stored = ActivationCodec.runCipherDecrypt(3, 4,
                    p.deriveKey(p.passKey), p.salt, HexCodec.fromHexString(b64))
                if (stored.code != 0) throw ErrorCodeException5(stored.code)
                String(stored.data, Charsets.UTF_8)
            } catch (e: Exception) {
                throw ErrorCodeException5(-4407, e)
            }
        }

        /** Writes the value only if the key is absent. */
        @JvmStatic
        @Throws(ErrorCodeException5::class)
        fun putIfAbsentEncrypted(p: EncryptedPrefs, key: String?, value: String?) {
            try {
                // A null value writes nothing and removes nothing; any failure below is rewrapped
                // as -4408.
                if (value == null) return
                if (p.prefs.getString(key, null) == null) {
                    val enc = ActivationCodec.runCipherEncrypt(3, 4,
                        p.deriveKey(p.passKey), p.salt, value.toByteArray(Charsets.UTF_8))
                    if (enc.code != 0) throw ErrorCodeException5(enc.code)
                    p.prefs.edit().putString(key, HexCodec.toHexString(enc.data)).apply()
                }
            } catch (e: Exception) {
                throw ErrorCodeException5(-4408, e)
            }
        }
    }

    @JvmField
    val tokenKey: String = run {
        val seed = (TextSeed.value() xor 0x1FF2).toShort()
        val source = ""
        val codes = IntArray(source.length)
        val iterator = CodePointIterator(source)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Each code point's decoded value is offset by seed xor index, so index 2 adds seed
            // xor 2, then re-encoded with the same codec.
            codes[index] = codec.encode((seed.toInt() xor index) + decoded)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val refreshKey: String = run {
        val seed = ((MaskSeed.value() xor 0x42FB8C27) xor ShiftSeed.value()).toShort()
        val source = ""
        val codes = IntArray(source.length)
        val iterator = CodePointIterator(source)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // The offset here is 3*seed + index as an Int, because Short addition widens, so index
            // 4 adds 3*seed + 4.
            codes[index] = codec.encode(seed + seed + seed + index + decoded)
            index++
        }
        String(codes, 0, index)
    }

    // 16-byte salt
    @JvmField
    val salt: ByteArray = ByteArray(KeySeed.current() xor 0xFAF7FD32.toInt()).also {
        // The literal goes to the front of an array whose length comes from the KeySeed
        // expression; copyInto throws if that length is under 16.
        byteArrayOf(
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        ).copyInto(it)
    }

    @JvmField
    val keyLength = 32

    @Throws(ErrorCodeException5::class)
    private fun deriveKey(passKey: String?): ByteArray {
        // A null passKey falls back to an empty byte array, and the key is derived again on every
        // read and write.
        val r = ActivationCodec.deriveKey(3,
            passKey?.toByteArray(Charsets.UTF_8) ?: "".toByteArray(Charsets.UTF_8), salt,
            1000, keyLength)
        if (r.code != 0) throw ErrorCodeException5(r.code)
        return r.data
    }

    @Throws(ErrorCodeException5::class)
    fun getToken(): String? = readEncrypted(this, tokenKey)

    @Throws(ErrorCodeException5::class)
    fun getRefreshToken(): String? = readEncrypted(this, refreshKey)
}
