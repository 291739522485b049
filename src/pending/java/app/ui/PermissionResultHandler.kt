/*
 * Starts the in-app review flow after a permission result, but only when permission was granted.
 */
package app.ui

import de.garmerex.phototan.main.ui.MainFragment

internal class PermissionResultHandler(
    private val fragment: MainFragment,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // A denial returns without any action.
        if (granted) {
            InAppReviewLauncher.launchReview(
                activity = fragment.requireActivity(),
                action = ReviewLaunchAction(fragment)
            )
        }
    }
}
