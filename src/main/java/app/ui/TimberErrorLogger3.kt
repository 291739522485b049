/*
 * Singleton error handler that logs each throwable through Timber at error level, with a message
 * decoded from runtime keys.
 */
package app.ui

import timber.log.Timber

object TimberErrorLogger3 : (Throwable) -> Unit {
	private fun dispatchCase(id: Int, vararg args: Any?): Any? {
		when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
			4017 -> {
				val e = args[0] as Throwable
				
				// Both keys given to StringDecoder mix these values with KeyMask.value() and are
				// then cut to Short, which keeps only their low 16 bits.
				val seedKey = SecureRandomSource.getSeedInt() xor 0x25966a26
				val constantKey = 0x65c4c41a xor 0x9a3b0e60.toInt()
				// Logs the throwable with a fixed message decoded at runtime
				Timber.e(e, StringDecoder.decode("", (KeyMask.value() xor seedKey).toShort(), (constantKey xor KeyMask.value()).toShort()))
				return Unit
			}
		}
		return null
	}

	override fun invoke(e: Throwable) { dispatchCase(203265, e) }
	fun dispatch(id: Int, vararg args: Any?): Any? { return dispatchCase(id, *args) }
}
