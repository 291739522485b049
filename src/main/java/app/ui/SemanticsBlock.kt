/*
 * Singleton Compose semantics block that sets no properties; invoke forwards the receiver through
 * a numbered dispatch that only checks its type.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

object SemanticsBlock : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		dispatchCall(510439, receiver)
	}

	fun dispatch(methodId: Int, vararg args: Any?): Any? {
		return dispatchCall(methodId, *args)
	}

	private fun dispatchCall(methodId: Int, vararg args: Any?): Any? {
		return when (methodId % (0xda69ca01.toInt() xor DispatchSeed.value())) {
			4017 -> {
				// No semantics are set; only the receiver is required
				args[0] as SemanticsPropertyReceiver
				Unit
			}

			else -> null
		}
	}

}
