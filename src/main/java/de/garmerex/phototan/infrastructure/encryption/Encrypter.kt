/*
 * Contract for a component that encrypts and decrypts strings, signs and verifies challenges, and
 * exposes its key pair as strings.
 */
package de.garmerex.phototan.infrastructure.encryption

interface Encrypter {
    fun encrypt(plain: String): String

    fun sign(challenge: String): String

    fun decrypt(encrypted: String): String

    fun verify(challenge: String, signature: String): Boolean

    val publicKey: String

    val privateKey: String
}
