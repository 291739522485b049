/*
 * Stores a fragment, view state and mode so that invoking it later as a composable renders the
 * fragment's GuideScreenContent with those values.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment

internal class GuideContentLambda(
    private val fragment: SecondDigitalActivationGuideFragment,
    private val stateHolder: ViewState,
    private val mode: Int,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() =
        fragment.GuideScreenContent(stateHolder, mode)
}
