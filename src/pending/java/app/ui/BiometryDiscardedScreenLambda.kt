/*
 * Holds the arguments of one CardSection.CardButton call so that Compose can invoke it again as a
 * restart lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts the card button composition with the captured arguments.
class BiometryDiscardedScreenLambda(
    private val modifier: Modifier,
    private val state: Record,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Setting the lowest bit of the changed flags makes CardButton run again rather than skip, and
     * defaults passes through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        CardSection.CardButton(
            modifier,
            state,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
