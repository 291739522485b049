/*
 * Ignores its Unit argument and calls findExistingUniqueWork on the view model.
 */
package app.ui

internal class ResetHandler(private val viewModel: AccountMarketingViewModel) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        viewModel.findExistingUniqueWork()
    }
}
