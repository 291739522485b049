/*
 * Wraps the request and encodes the username and password joined by a separator character. It
 * prefixes decoded scheme text to that result, decodes the header name one code point at a time,
 * sets the header and returns the wrapper's request.
 */
package app.ui

import kotlin.ReplaceWith

/**
 * Sets an authentication header built from [username] and [password] on [request].
 */
@Deprecated("Use authentication() extension", ReplaceWith("authentication().basic(username, password)"))
fun basicAuth(request: Request, username: String, password: String): Request {
    val access = RequestWrapper(request)
    val label = TokenEncoder.encode(username + (EtaKey.value() xor 0x78b7159a).toChar() + password)
    val value = DualKeyDecoder.decode(
        "",
        (EtaKey.value() xor 0x24fd).toShort(),
        (EtaKey.value() xor 0x0cd5).toShort()
    ) + label
    // Header name is decoded character by character
    val nameSeed = BetaKey.value() xor 0x234e182a
    val nameOffset = (BetaKey.value() xor nameSeed).toShort()
    val nameStep = (BetaKey.value() xor 0x4ebb).toShort()
    val name = IntArray("".length)
    val cursor = CodePointCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = GlyphCodec.forCodePoint(c)
        // Each code point is shifted back by nameOffset xor (its index times nameStep), so the
        // shift varies with position.
        name[length] = codec.fromCode(codec.toCode(c) - (nameOffset.toInt() xor (length * nameStep)))
        length++
    }
    // Only the first length entries of the array hold decoded characters.
    access.set(String(name, 0, length), value)
    return access.request
}
