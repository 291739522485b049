package app.ui

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

/**
 * The app's [TokenStore]. Values are sealed with a key kept in the platform keystore under the configured alias,
 * with the configured cipher transformation; the sealed form is Base64 of IV length, IV and cipher text. Both
 * options are hidden (""), so Cipher.getInstance("") throws at run time.
 */
class KeyStoreCipher : TokenStore {
    private var alias = ""
    private var transformation = ""

    private fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    private fun key(): Key = keyStore().getKey(alias, null) ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).run {
        init(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build())
        generateKey()
    }

    /** Configures the key [key] (alias) and the cipher transformation [value]; [overwrite] drops an existing key. */
    override fun storeValue(key: String?, value: String?, overwrite: Boolean) {
        alias = key.orEmpty()
        transformation = value.orEmpty()
        if (overwrite) removeValue(alias)
    }

    /** Encrypts [key] (the plain text). */
    override fun readValue(key: String?): String? {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, key())
        val sealed = cipher.doFinal(key.orEmpty().toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(byteArrayOf(cipher.iv.size.toByte()) + cipher.iv + sealed, Base64.NO_WRAP)
    }

    /** Decrypts [key] (a value sealed by [readValue]). */
    override fun readSecret(key: String?): String? {
        val bytes = Base64.decode(key.orEmpty(), Base64.NO_WRAP)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, bytes, 1, bytes[0].toInt()))
        return String(cipher.doFinal(bytes, 1 + bytes[0], bytes.size - 1 - bytes[0]), Charsets.UTF_8)
    }

    override fun isStored(key: String?): Boolean = keyStore().containsAlias(key)

    override fun hasKey(key: String?): Boolean = keyStore().isKeyEntry(key)

    override fun matchesValue(key: String?, expected: String?): Boolean = readSecret(key) == expected

    override fun readToken(): String? = alias

    override fun readCached(key: String?): String? = readSecret(key)

    override fun discardToken(key: String?) = removeValue(key)

    override fun removeValue(key: String?) {
        keyStore().deleteEntry(key)
    }

    override fun persistValue(key: String?) {
        alias = key.orEmpty()
        key()
    }

    override fun currentSession(): String? = transformation

    override fun dispatch(i: Int, vararg args: Any?): Any? = null

    override fun reset() = removeValue(alias)

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val TAG_BITS = 128
    }
}
