/*
 * Wraps a response handler so that 3xx responses are followed. The target is read from a redirect
 * header and resolved against the request URL. It is then re-requested through the client's
 * request factory with copied headers and progress callbacks, and the new response goes to next.
 * Non-redirects, requests that disable following, and redirects without a usable header value
 * reach next unchanged.
 */
package app.ui

import java.net.URI
import java.net.URL
import kotlin.text.split

class RedirectFollower(
    val client: HttpClientManager,
    val next: (HttpRequest, HttpResponseData) -> HttpResponseData,
) : (HttpRequest, HttpResponseData) -> HttpResponseData {

    override fun invoke(request: HttpRequest, response: HttpResponseData): HttpResponseData {
        // Any status from 300 to 399 qualifies, and only an explicit false in followRedirects
        // stops following.
        if (response.statusCode / 100 == 3 &&
            request.executionOptions.followRedirects != false
        ) {
            // The last header value wins, and a missing, null or empty value hands the original
            // response to next.
            val locations = response.getHeaderValues(
                StringDecoder.decode("", (MaskKeySource.value() xor 0x874894f4.toInt() xor OffsetKeySource.value()).toShort()),
            )
                .ifEmpty {
                    // Falls back to a second header name when the first one is missing
                    val altKey = AltKeySource.value()
                    val baseKey = BaseKeySource.value() xor 0xda69891e.toInt()
                    response.getHeaderValues(
                        PairKeyDecoder.decode(
                            "",
                            (MaskKeySource.value() xor altKey xor 0xfaf7c5fd.toInt()).toShort(),
                            (MaskKeySource.value() xor baseKey).toShort(),
                        ),
                    )
                }
                .lastOrNull()
                ?.takeUnless(String?::isNullOrEmpty) ?: return next(request, response)

            // An absolute target replaces the request URL, while a relative one, such as a bare
            // path, is resolved against request.url.
            val location = locations.split(*charArrayOf()).first()
                .let { redirectUrl ->
                    if (URI(redirectUrl).isAbsolute) {
                        URL(locations)
                    } else {
                        URL(request.url, locations)
                    }
                }

            // Status codes found in the held integer list switch the method to GET, and other
            // codes keep the original method.
            val method = if (response.code in IntegerListHolder.getIntegerList()) {
                HttpMethod.GET
            } else {
                request.method
            }

            val url = RequestHolder(method, location.toString())
                .let { client.requestFactory.createRequest(it) }
                .header(Headers.from(request.headers))
                .apply {
                    if (location.host != request.url.host) {
                        // Builds the name of the header that is dropped when the redirect leaves the host
                        val maskedKey = ShiftKeySource.value() xor 0x70851273
                        val firstKey = (ShiftKeySource.value() xor 0xffffd4bc.toInt()).toShort()
                        val secondKey = (ShiftKeySource.value() xor maskedKey).toShort()
                        val name = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        // Each code point is offset by both keys plus its position before being
                        // re-encoded into name.
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            name[index] = codec.encode(firstKey + index + codec.decode(codePoint) + secondKey)
                            index++
                        }
                        headers.remove(String(name, 0, index))
                    }
                }
                .requestProgress(request.executionOptions.requestProgressCallback)
                .responseProgress(request.executionOptions.responseProgressCallback)
                .let {
                    // The body is resent only when the method is unchanged and the body is neither
                    // empty nor consumed, so a switch to GET drops it.
                    if (method == request.method && !request.body.isEmpty() && !request.body.isConsumed()) {
                        it.body(request.body)
                    } else {
                        it
                    }
                }
                .response()
                .second

            // next receives the original request paired with the redirect's response.
            return next(request, url)
        }
        return next(request, response)
    }
}
