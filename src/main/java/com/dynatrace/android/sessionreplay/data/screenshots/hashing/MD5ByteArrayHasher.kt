/*
 * Hashes a byte array with MD5 through a new MessageDigest on each call and returns the digest as
 * a lowercase hexadecimal string.
 */
package com.dynatrace.android.sessionreplay.data.screenshots.hashing

import java.math.BigInteger
import java.security.MessageDigest

internal class MD5ByteArrayHasher : ByteArrayHasher {
    override fun hash(byteArray: ByteArray): String {
        val md = MessageDigest.getInstance(MD5_ALGORITHM)
        md.update(byteArray)

        // Signum 1 reads the digest as a positive number, and toString drops leading zeros, so a
        // digest starting with a zero byte yields fewer than 32 characters.
        return BigInteger(1, md.digest()).toString(BASE_HEXA)
    }

    private companion object {
        const val MD5_ALGORITHM = "MD5"
        const val BASE_HEXA = 16
    }
}
