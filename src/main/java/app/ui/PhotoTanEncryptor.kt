/*
 * Encrypts a secret string with a public key read from a provider and returns the ciphertext as
 * text. encrypt gets the key text and turns it into bytes through a static method found by
 * reflection. It builds an X.509 public key from those bytes, encrypts the UTF-8 bytes of the
 * secret, and turns the result back into text through a second reflected method. Both reflected
 * calls get the same flags.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import java.lang.reflect.InvocationTargetException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.text.Charsets

class PhotoTanEncryptor(
    private val publicKeyProvider: Provider<String>
) : Encryptor {

    private val fallback: String = ""

    private val encryptedValue: String = ""

    override fun getKeyString(): String {
        return fallback
    }

    override fun getIvString(): String {
        return encryptedValue
    }

    override fun encrypt(secretText: String): String {
        // The key is read from the provider on each call, so a changed key takes effect on the
        // next encrypt.
        val publicKeyText = publicKeyProvider.get()
        // Flags passed to both reflective codec calls
        val flags = FlagKey.value() xor 0xfaf7fd20.toInt()

        // Decode the provided public key text into raw key bytes
        val decodeMethod = Class.forName("").getDeclaredMethod(
            "",
            Class.forName(""),
            Int::class.javaPrimitiveType
        )
        val keyBytes = try {
            decodeMethod.isAccessible = true
            decodeMethod.invoke(null, publicKeyText, flags)
        } catch (iex: InvocationTargetException) {
            // Rethrows the reflected method's own exception rather than the reflection wrapper.
            throw iex.cause!!
        } as ByteArray

        // keyBytes must hold an X.509 SubjectPublicKeyInfo encoding, or generatePublic throws.
        val spec = X509EncodedKeySpec(keyBytes)
        val publicKey: PublicKey = KeyFactory.getInstance("").generatePublic(spec)

        // A new Cipher is made on each call, so no cipher state carries over between calls.
        val cipher = Cipher.getInstance("")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val encrypted = cipher.doFinal(secretText.toByteArray(Charsets.UTF_8))

        // Encode the encrypted bytes back into text
        val encodeMethod = Class.forName("").getDeclaredMethod(
            "",
            ByteArray::class.java,
            Int::class.javaPrimitiveType
        )
        val result = try {
            encodeMethod.isAccessible = true
            encodeMethod.invoke(null, encrypted, flags)
        } catch (iex: InvocationTargetException) {
            throw iex.cause!!
        }
        return result as String
    }

    companion object {
        @JvmField @Deprecated(message = "") val deprecatedTag: String = ""
        @JvmField @Deprecated(message = "") val deprecatedLabel: String = ""
    }
}
