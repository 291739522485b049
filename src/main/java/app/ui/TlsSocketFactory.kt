/*
 * Builds an SSLSocketFactory whose sockets come from an SSLContext set up with the caller's trust
 * managers and a SecureRandom created by reflection. Every createSocket overload forwards to the
 * delegate and passes the result through createRestrictedSocket. For SSLSocket results, that
 * method replaces the enabled protocols with a single name decoded at runtime, while other sockets
 * are returned unchanged. Cipher suite queries go straight to the delegate.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.Socket
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * SSLSocketFactory that delegates to a context initialised with the given trust managers
 * and limits every created SSL socket to a single enabled protocol.
 */
internal class TlsSocketFactory(vararg trustManager: TrustManager?) : SSLSocketFactory() {

    /**
     * Built once during construction, so if the decoded protocol name is unavailable, getInstance
     * throws and the constructor fails rather than a later call.
     */
    private val delegate: SSLSocketFactory =
        SSLContext.getInstance(decodeContextProtocol())
            .apply {
                // A null key manager array leaves key managers to the provider's default, while
                // the trust managers passed in decide which peers are accepted.
                init(null, trustManager, createSecureRandom())
            }
            .socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(host: String?, port: Int) = createRestrictedSocket {
        delegate.createSocket(host, port)
    }

    override fun createSocket(host: InetAddress?, port: Int) = createRestrictedSocket {
        delegate.createSocket(host, port)
    }

    /**
     * This layered form wraps an existing socket s, and autoClose decides whether closing the
     * result also closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean) = createRestrictedSocket {
        delegate.createSocket(s, host, port, autoClose)
    }

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int) = createRestrictedSocket {
        delegate.createSocket(host, port, localHost, localPort)
    }

    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int
    ) = createRestrictedSocket {
        delegate.createSocket(address, port, localAddress, localPort)
    }

    private fun createRestrictedSocket(socketCreator: () -> Socket) =
        socketCreator().wrapSocket()

    /**
     * The protocol array is set before the socket is returned, so it applies to any handshake the
     * caller starts afterwards.
     */
    private fun Socket.wrapSocket() =
        this.also { socket ->
            (socket as? SSLSocket)?.apply {
                val first = (ProtocolKey.value() xor 0x3ada).toShort()
                val second = (ProtocolKey.value() xor 0x155d).toShort()
                enabledProtocols = arrayOf(PairKeyDecoder.decode("", first, second))
            }
        }

    private companion object {

        // Decodes the protocol name passed to SSLContext.getInstance.
        fun decodeContextProtocol(): String {
            val key = (ContextKey.value() xor 0x5e9).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                // The mask for position i is (key + i) xor KeyTable.data[i mod size], so the table
                // repeats once the text is longer than it.
                val mask = (key + index) xor KeyTable.data[index % KeyTable.data.size].toInt()
                codes[index] = codec.encode(codec.decode(ch) - mask)
                index++
            }
            return String(codes, 0, index)
        }

        // Instantiates the random source through its no-argument constructor, looked up by name.
        fun createSecureRandom(): SecureRandom {
            val nameMask = NameKey.value() xor 0xdcb1fe13.toInt()
            val key = (BaseKey.value() xor nameMask).toShort()
            val randomClass = Class.forName(ShortKeyDecoder.decode("", key))
            val constructor = randomClass.getConstructor()
            val instance = try {
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: InvocationTargetException) {
                // This unwraps the reflective wrapper so the constructor's own exception reaches
                // the caller.
                throw e.cause!!
            }
            return instance as SecureRandom
        }
    }
}
