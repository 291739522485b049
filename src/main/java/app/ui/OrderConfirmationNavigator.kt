/*
 * Adapts a confirmation fragment into a NavDirections callback that forwards each directions
 * object to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.orderactivationletter.confirmation.ui.OrderActivationLetterConfirmationFragment

class OrderConfirmationNavigator(val fragment: OrderActivationLetterConfirmationFragment) : (NavDirections) -> Unit {
	private fun dispatchCase(id: Int, vararg args: Any?): Any? {
		when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
			4017 -> {
				// The directions arrive as the first vararg; invoke passes them as its only
				// argument.
				val directions = args[0] as NavDirections
				
				fragment.navigateTo(directions)
				return Unit
			}
		}
		return null
	}

	override fun invoke(directions: NavDirections) { dispatchCase(70433, directions) }
	fun dispatch(id: Int, vararg args: Any?): Any? { return dispatchCase(id, *args) }
}
