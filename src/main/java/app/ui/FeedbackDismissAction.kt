/*
 * Wraps a FeedbackFragment as a no-argument action that closes that fragment's feedback when
 * invoked.
 */
package app.ui

import de.garmerex.phototan.feedback.ui.FeedbackFragment

internal class FeedbackDismissAction(private val fragment: FeedbackFragment) : () -> Unit {
    override fun invoke() {
        fragment.closeFeedback()
    }
}
