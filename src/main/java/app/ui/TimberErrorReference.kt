/*
 * Binds an untyped receiver as a throwable handler that logs each error through it as a Timber
 * Forest.
 */
package app.ui

import timber.log.Timber

class TimberErrorReference(private val receiver: Any?) : (Throwable) -> Unit {
	private fun dispatchCase(id: Int, vararg args: Any?): Any? {
		when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
			4017 -> {
				val e = args[0] as Throwable
				
				// The receiver must be a Timber.Forest; any other object fails this cast when the
				// case runs.
				val forest = receiver as Timber.Forest
				forest.e(e)
				return Unit
			}
		}
		return null
	}

	override fun invoke(e: Throwable) { dispatchCase(527043, e) }
	fun dispatch(id: Int, vararg args: Any?): Any? { return dispatchCase(id, *args) }
}
