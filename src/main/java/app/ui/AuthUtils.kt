package app.ui

import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Authenticator core used by the activation (OneSpanSigningTask); the crypto is the JDK's. The activation message is
 * hex of: serial (ASCII, [SERIAL_LENGTH] bytes) | activation secret (20 bytes) | the first 4 bytes of SHA-256 over
 * both. The device key is derived from it (PBKDF2-HMAC-SHA256 over the secret, salted with the serial and the device
 * seed). Static vector: serial | key check. Dynamic vector: counter (4) | wrong-PIN tries (1) | GCM nonce (12) | device
 * key sealed with a key derived from the PIN. OTPs are truncated HMAC-SHA256 over the event counter (and the challenge,
 * for a signature); a wrong PIN counts up and the device is blocked after [MAX_PIN_TRIES].
 */
object AuthUtils {
    const val OK = 0
    const val ERROR_MESSAGE_INVALID = -4201
    const val ERROR_SERIAL_MISMATCH = -4202
    const val ERROR_VECTOR_INVALID = -4203
    const val ERROR_WRONG_PIN = -4204
    const val ERROR_BLOCKED = -4205
    const val MAX_PIN_TRIES = 3
    const val SERIAL_LENGTH = 10
    private const val SECRET_LENGTH = 20
    private const val HEAD = 4 + 1 + 12

    class ActivationData(@JvmField val identifier: String, @JvmField val secret: ByteArray)

    class Result(
        @JvmField val code: Int,
        @JvmField val data: ByteArray? = null,
        @JvmField val payload: ByteArray? = null,
        @JvmField val errorName: String = ""
    )

    @JvmStatic
    fun parseActivation(message: String): ActivationData? {
        val bytes = runCatching { message.chunked(2).map { it.toInt(16).toByte() }.toByteArray() }.getOrNull()
        if (bytes == null || bytes.size != SERIAL_LENGTH + SECRET_LENGTH + 4) return null
        val body = bytes.copyOfRange(0, SERIAL_LENGTH + SECRET_LENGTH)
        if (!MessageDigest.isEqual(sha256(body).copyOf(4), bytes.copyOfRange(body.size, bytes.size))) return null
        return ActivationData(String(body, 0, SERIAL_LENGTH, Charsets.US_ASCII), body.copyOfRange(SERIAL_LENGTH, body.size))
    }

    @JvmStatic
    fun createSessionForUser(
        staticVector: ByteArray?,
        dynamicVector: ByteArray?,
        activationData: ActivationData?,
        password: CharSequence?,
        seed: ByteArray?
    ): Result {
        if (activationData == null || activationData.identifier.length != SERIAL_LENGTH) return Result(ERROR_MESSAGE_INVALID)
        val serial = activationData.identifier.toByteArray(Charsets.US_ASCII)
        if (staticVector != null && !staticVector.copyOf(SERIAL_LENGTH).contentEquals(serial)) return Result(ERROR_SERIAL_MISMATCH)
        if (dynamicVector != null && dynamicVector.size > 4 && dynamicVector[4] >= MAX_PIN_TRIES) return Result(ERROR_BLOCKED)
        val key = pbkdf2(activationData.secret.toHex().toCharArray(), serial + (seed ?: ByteArray(0)))
        val newStatic = serial + sha256(key).copyOf(8)
        return Result(OK, newStatic, seal(key, 0, password, serial, seed))
    }

    @JvmStatic
    fun createSignedOtpSession(
        staticVector: ByteArray?,
        dynamicVector: ByteArray?,
        activationData: ActivationData?,
        password: CharSequence?,
        challenge: Long,
        application: Int,
        seed: ByteArray?
    ): Result {
        if (staticVector == null || staticVector.size != SERIAL_LENGTH + 8 || dynamicVector == null || dynamicVector.size <= HEAD) {
            return Result(ERROR_VECTOR_INVALID)
        }
        val serial = staticVector.copyOf(SERIAL_LENGTH)
        if (activationData != null && !activationData.identifier.toByteArray(Charsets.US_ASCII).contentEquals(serial)) {
            return Result(ERROR_SERIAL_MISMATCH)
        }
        val tries = dynamicVector[4].toInt()
        if (tries >= MAX_PIN_TRIES) return Result(ERROR_BLOCKED, payload = dynamicVector)
        val key = try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, pinKey(password, serial, seed), GCMParameterSpec(128, dynamicVector, 5, 12))
            cipher.doFinal(dynamicVector, HEAD, dynamicVector.size - HEAD)
        } catch (e: GeneralSecurityException) {
            val counted = dynamicVector.copyOf().also { it[4] = (tries + 1).toByte() }
            return Result(if (tries + 1 >= MAX_PIN_TRIES) ERROR_BLOCKED else ERROR_WRONG_PIN, payload = counted)
        }
        if (!MessageDigest.isEqual(sha256(key).copyOf(8), staticVector.copyOfRange(SERIAL_LENGTH, staticVector.size))) {
            return Result(ERROR_VECTOR_INVALID)
        }
        val counter = ByteBuffer.wrap(dynamicVector, 0, 4).int + 1
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(hmac(key, byteArrayOf(application.toByte())), "HmacSHA256"))
        val hash = mac.doFinal(ByteBuffer.allocate(12).putInt(counter).putLong(challenge).array())
        val offset = hash[hash.size - 1].toInt() and 0x0f
        val otp = (ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff) % 100_000_000
        return Result(OK, staticVector, seal(key, counter, password, serial, seed), otp.toString().padStart(8, '0'))
    }

    private fun seal(key: ByteArray, counter: Int, password: CharSequence?, serial: ByteArray, seed: ByteArray?): ByteArray {
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, pinKey(password, serial, seed), GCMParameterSpec(128, nonce))
        return ByteBuffer.allocate(4).putInt(counter).array() + byteArrayOf(0) + nonce + cipher.doFinal(key)
    }

    private fun pinKey(password: CharSequence?, serial: ByteArray, seed: ByteArray?) =
        SecretKeySpec(pbkdf2((password ?: "").toString().toCharArray(), serial + (seed ?: ByteArray(0)) + 1), "AES")

    private fun pbkdf2(password: CharArray, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password, salt, 1000, 256)).encoded

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)

    private fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }
}
