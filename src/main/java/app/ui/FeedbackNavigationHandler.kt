/*
 * Adapts a feedback fragment to a plain function type, so each NavDirections passed in is
 * forwarded to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.inAppRatingFeedback.ui.InAppRatingFeedbackFragment

class FeedbackNavigationHandler(
    private val fragment: InAppRatingFeedbackFragment
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(directions)
    }
}
