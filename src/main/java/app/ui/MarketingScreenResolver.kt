/*
 * Picks a marketing screen type for a given account. The result is nullable, so callers must
 * handle getting no screen.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.marketing.ui.MarketingScreenType

interface MarketingScreenResolver {
    fun resolveScreen(localBaseAccount: OneSpanAccount): MarketingScreenType?

    fun dispatch(i: Int, vararg p1: Any?): Any?
}
