/*
 * Appends value, a string decoded at call time, and separator to the shared builder, then adds the
 * platform line separator and returns that same builder so calls can chain.
 */
package app.ui

class LineAppender(private val builder: StringBuilder) : (String, String) -> StringBuilder {
    override fun invoke(
        value: String,
        separator: String
    ): StringBuilder = builder
        .append(
            value + TextDecoder.decode(
                "",
                (SaltSource.getSalt() xor (SeedState.getStateKey() xor (0x463ffd83 xor 0x4912c269))).toShort()
            ) + separator
        )
        .append(System.lineSeparator())
}
