/*
 * Without team access, removes items matched by SecondaryTextMatcher from the list in place, then
 * publishes that list as the state's menu items.
 */
package app.ui

import kotlinx.coroutines.flow.update

class SelectionResetLambda(
    val items: ArrayList<MenuItem2>,
    val viewModel: AccountMarketingViewModel
) : Function1<Boolean, Any?> {

    override fun invoke(hasTeamAccess: Boolean) {
        if (!hasTeamAccess) {
            items.removeIf { SecondaryTextMatcher(it) }
        }
        viewModel._state.update {
            it.copy(menuItems = items)
        }
    }
}
