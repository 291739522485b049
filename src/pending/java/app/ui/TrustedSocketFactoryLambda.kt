/*
 * Builds the SSL socket factory for a ClientConfig. When a trust store is set, it creates an
 * SSLContext whose trust managers come from that store using the platform's default algorithm.
 * Without a store, or if the context gives no factory, it falls back to the HttpsURLConnection
 * default. The protocol name passed to SSLContext is decoded again on each call.
 */
package app.ui

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

class TrustedSocketFactoryLambda(@JvmField val owner: ClientConfig) : () -> SSLSocketFactory {
  override fun invoke(): SSLSocketFactory {
    val trustStore = owner.trustStore
    return if (trustStore != null) {
      val trustManagerFactory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
      trustManagerFactory.init(trustStore)

      val sslContext = SSLContext.getInstance(protocolName())
      // Null key managers and a null random source let the installed providers choose their
      // defaults, so only trust is customised.
      sslContext.init(null, trustManagerFactory.trustManagers, null)
      sslContext.socketFactory ?: HttpsURLConnection.getDefaultSSLSocketFactory()
    } else {
      HttpsURLConnection.getDefaultSSLSocketFactory()
    }
  }

  // Decodes the protocol name passed to SSLContext.
  private fun protocolName(): String {
    val seed = KeySeed.value() xor 0x05084EC3
    val offset = (KeySeed.value() xor 0xFFFFE793.toInt()).toShort()
    val step = (seed xor KeySeed.value()).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val reader = CodeReader(encoded)
    var index = 0
    while (reader.hasNext()) {
      val code = reader.next()
      val codec = CharCodec.of(code)
      val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
      codes[index] = codec.fromCode(codec.toCode(code) - (key.toInt() xor (index * step + offset)))
      index++
    }
    return String(codes, 0, index)
  }
}
