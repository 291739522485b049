/*
 * Builds a Request from an HTTP method, a URL string and an optional hint list. A string that does
 * not parse as an absolute URL is joined to the holder's tag, then passed through URI to get an
 * ASCII-only URL. Headers come from the holder's store via StringMultiOrder.policy.
 */
package app.ui

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL

class UrlRequestFactory(
    private val resolver: RequestHolder,
) : (HttpMethod, String, List<*>?) -> Request {
    override fun invoke(method: HttpMethod, rawUrl: String, branchhint: List<*>?): Request {
        // A relative URL is resolved against the holder's base.
        val targetUrl = try {
            URL(rawUrl)
        } catch (e: MalformedURLException) {
            // A null tag counts as empty, and then the URL built below throws
            // MalformedURLException for a relative string.
            val tag = resolver.tag.orEmpty()
            val base = if (tag.endsWith('/')) {
                tag.substring(0, tag.length - 1)
            } else {
                tag
            }
            // An empty string or one starting with a slash is appended as is; any other gets the
            // decoded prefix first.
            val trimmedRaw = if (rawUrl.startsWith('/') || rawUrl.isEmpty()) {
                rawUrl
            } else {
                relativePrefix() + rawUrl
            }
            URL(base + trimmedRaw)
        }
        val uri = try {
            targetUrl.toURI()
        } catch (e: URISyntaxException) {
            // When toURI rejects characters such as spaces, this constructor quotes illegal
            // characters in each component.
            URI(
                targetUrl.protocol,
                targetUrl.userInfo,
                targetUrl.host,
                targetUrl.port,
                targetUrl.path,
                targetUrl.query,
                targetUrl.ref,
            )
        }
        val normalizedUrl = URL(uri.toASCIIString())
        // A null hint becomes an empty list, so the Request never holds null.
        val arms = branchhint ?: emptyList<Any?>()
        val order = StringMultiOrder.policy.fromMap(resolver.store)
        return Request(
            method = method,
            targetUrl = normalizedUrl,
            headers = order,
            branchHint = arms,
        )
    }

    // Decodes the prefix put before a relative URL that does not start with a slash.
    private fun relativePrefix(): String {
        val base = (ShiftSeed.value() xor 0x55E9).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each output code point is its decoded value plus twice base plus its position.
            codePoints[index] = codec.encode(base + base + index + codec.decode(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }
}
