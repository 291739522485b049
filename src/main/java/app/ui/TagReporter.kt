/*
 * Handles a Unit event from a profile dialog by asking the dialog's view model to log out with the
 * dialog's tag, then notifying the dialog of the change.
 */
package app.ui

class TagReporter(val viewState: ProfileDialogFragment) : (Unit) -> Unit {
	private fun dispatchCase(id: Int, vararg args: Any?): Any? {
		when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
			4017 -> {
				val unit = args[0] as Unit
				
				viewState.viewModel?.logout(viewState.getTag() ?: "")

				viewState.notifyChanged()
				return Unit
			}
		}
		return null
	}

	override fun invoke(unit: Unit) { dispatchCase(269681, unit) }
	fun dispatch(id: Int, vararg args: Any?): Any? { return dispatchCase(id, *args) }
}
