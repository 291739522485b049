/*
 * On every invocation it rebuilds the fragment's animation and applies it with the current
 * animation as target, ignoring the Boolean argument.
 */
package app.ui

import de.garmerex.phototan.feedback.ui.FeedbackFragment
import kotlin.Unit

internal class FeedbackAnimationAction(private val fragment: FeedbackFragment) : (Boolean) -> Unit {
    override fun invoke(ariaExpanded: Boolean) {
        fragment.applyAnimation(fragment.buildAnimation(), target = fragment.currentAnimation())
    }
}
