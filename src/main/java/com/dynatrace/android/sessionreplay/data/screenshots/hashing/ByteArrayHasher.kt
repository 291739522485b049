/*
 * Reduces a byte array to a string hash.
 */
package com.dynatrace.android.sessionreplay.data.screenshots.hashing

interface ByteArrayHasher {
    fun hash(byteArray: ByteArray): String
}
