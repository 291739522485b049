/*
 * Builds a message lazily: a prefix decoded at call time, followed by the throwable's string form.
 */
package app.ui

class ThrowableMessage(val cause: Throwable) : () -> String {
	override fun invoke(): String =
		StringBuilder(
			SingleKeyDecoder.decode(
				"",
				(KeySeed.value() xor 0xBD041F8B.toInt() xor CipherSeed.value()).toShort(),
			),
		).append(cause).toString()
}
