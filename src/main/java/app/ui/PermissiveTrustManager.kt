/*
 * Implements X509TrustManager by routing all three overrides through dis, which forwards chains
 * and auth types to the platform default trust manager built at construction. The companion helper
 * cuts a slice of exactly length bytes from a ByteBuffer and advances the source past it.
 */
package app.ui

import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class PermissiveTrustManager : X509TrustManager {
    // Certificate checks are handed to the platform's default trust store
    private val platformTrustManager: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        // The chain and auth type travel as vars[0] and vars[1]; dis casts them back before
        // forwarding.
        this.dis(25836, chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        this.dis(665096, chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        @Suppress("UNCHECKED_CAST")
        return this.dis(807076) as Array<X509Certificate>
    }

    @Suppress("UNCHECKED_CAST")
    fun dis(i: Int, vararg vars: Any?): Any? {
        // The divisor mixes a constant with SecureRandomSource.value(), and the remainder picks
        // the case: 1782 issuers, 930 client check, 936 server check, anything else null.
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.value())) {
            1782 -> {
                platformTrustManager.acceptedIssuers
            }

            930 -> {
                platformTrustManager.checkClientTrusted(vars[0] as Array<X509Certificate>, vars[1] as String)
                null
            }

            936 -> {
                platformTrustManager.checkServerTrusted(vars[0] as Array<X509Certificate>, vars[1] as String)
                null
            }

            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun slice(buffer: ByteBuffer, length: Int): ByteBuffer {
            val slice: ByteBuffer
            // A negative length goes to the else branch and throws IllegalArgumentException with
            // the length appended to the message.
            if (length >= 0) {
                val limit: Int = buffer.limit()
                val position: Int = buffer.position()
                val newLimit: Int = position + length

                // newLimit below position catches int overflow of position plus length; above
                // limit means too few bytes remain. Example: position 10, length 5, limit 12 gives
                // 15, which throws.
                if (newLimit < position || newLimit > limit) {
                    throw BufferUnderflowException()
                }

                (buffer as Buffer).limit(newLimit)
                try {
                    slice = buffer.slice()
                    // slice() does not keep the source byte order, so it is copied over
                    // explicitly.
                    slice.order(buffer.order())
                    (buffer as Buffer).position(newLimit)
                } finally {
                    (buffer as Buffer).limit(limit)
                }

                return slice
            } else {
                val shiftMask = ShiftSource.value() xor 0x8748fe83.toInt()
                val key = (MixSource.value() xor 0xffff8375.toInt()).toShort()
                val offset = (MixSource.value() xor shiftMask).toShort()
                throw IllegalArgumentException(TextScrambler.unscramble("", key, offset) + length)
            }
        }
    }
}
