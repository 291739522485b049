package app.ui

/**
 * Appends a decoded prefix, key, colon, value and double quote to the shared builder, returning
 * it.
 */
internal class JoinBuilder(private val builder: StringBuilder) : (String, String) -> StringBuilder {
    override fun invoke(key: String, value: String) =
        builder.append(StringDecoder.decode("", (KeyMask.value() xor 0x3c31).toShort()) + key + ':' + value + '"')
}
