package app.ui

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.Key
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Keystore helper. The built-in key parts and the keystore type are hidden values, so they are
 * fixed values (zero bytes, ""); with the type "" the keystore lookup throws.
 */
object KeyStoreHelper {

    @JvmField val keyPart1 = ByteArray(16)
    @JvmField val keyPart2 = ByteArray(16)
    @JvmField val keyPart3 = ByteArray(16)
    @JvmField val keyPart4 = ByteArray(16)

    /** Prefix of the biometric key's alias (hidden: fixed value). */
    const val DEFAULT_ALIAS = ""

    /** The keystore type the biometric key lives in (hidden: fixed value). */
    @JvmStatic
    fun transformation(): String = ""

    /** Hex HMAC-SHA256 of [data] under [key], the form ConfigDecoder compares with the header's last 64 characters. */
    @JvmStatic
    fun checksum(data: ByteArray, key: ByteArray): String {
        val mac = Mac.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256)
        mac.init(SecretKeySpec(key, KeyProperties.KEY_ALGORITHM_HMAC_SHA256))
        return HexUtil2.encode(mac.doFinal(data))
    }

    /** The key stored under [prefix] + [alias] in the keystore of [storeType], else a new biometric-bound HMAC key. */
    @JvmStatic
    fun getOrCreateSecretKey(storeType: String, prefix: String, alias: String): Key? {
        val store = KeyStore.getInstance(storeType).apply { load(null) }
        store.getKey(prefix + alias, null)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, storeType)
        generator.init(
            KeyGenParameterSpec.Builder(prefix + alias, KeyProperties.PURPOSE_SIGN)
                .setUserAuthenticationRequired(true)
                .setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
                .build()
        )
        return generator.generateKey()
    }

    @JvmStatic
    fun toSecretKey(key: Key?): SecretKey? = key as? SecretKey
}
