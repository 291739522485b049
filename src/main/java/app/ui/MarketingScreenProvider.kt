/*
 * Chooses a marketing screen for an account from two permission checks. When both pass, it
 * alternates through a shared integer state that each builder rewrites: a stored 0 yields
 * AccountScreen and sets 1, a stored 1 yields OneSpanAccountWrapper and sets 0, and any other
 * value yields null.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.marketing.ui.MarketingScreenType

class MarketingScreenProvider(
    private val newOverview: ObservableState<Int>,
    private val appPreferences: ActionGate,
    private val dispatcher: Dispatcher,
    private val commonManager: ToggleState
) : MarketingScreenResolver {

    //region Marketing
    override fun resolveScreen(account: OneSpanAccount): MarketingScreenType? {
        val commonAllowed = dispatcher.isReady5 && commonManager.isActive()
        val otherAllowed = appPreferences.isEnabled() && commonManager.isReady()
        return when {
            // Both screens allowed: the stored value alternates between them on each call
            commonAllowed && otherAllowed -> when (newOverview.get()) {
                0 -> buildDefaultScreen(account)
                1 -> buildOtherScreen(account)
                else -> null
            }
            // With only the first check passing, the wrapper is built and the state is reset to 0,
            // so a later call with both checks allowed shows AccountScreen.
            commonAllowed -> buildOtherScreen(account)
            otherAllowed -> buildDefaultScreen(account)
            else -> null
        }
    }
    //endregion

    //region Builder
    private fun buildDefaultScreen(account: OneSpanAccount): MarketingScreenType {
        newOverview.set(1)
        return AccountScreen(account)
    }
    //endregion

    //region OtherBuilder
    private fun buildOtherScreen(account: OneSpanAccount): MarketingScreenType {
        newOverview.set(0)
        return OneSpanAccountWrapper(account)
    }
    //endregion

    override fun dispatch(i: Int, vararg p1: Any?): Any? = null
}
