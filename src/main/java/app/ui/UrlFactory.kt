/*
 * Builds HttpResponseData around a URL, defaulting to one decoded with a seed-derived key.
 */
package app.ui

import java.net.URL

object UrlFactory {
    fun create(
        url: URL = URL(
            StringDecoder.decodeString("", (BaseSeed.value() xor 0x78b71590 xor TextSeed.value()).toShort()),
        ),
    ): HttpResponseData = HttpResponseData(url)
}
