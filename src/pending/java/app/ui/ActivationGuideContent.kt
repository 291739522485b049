/*
 * Composable holder that renders SecondDigitalActivationGuideFragment.StepColumn for the given
 * fragment, onboarding state and key. flags is not passed on.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment

class ActivationGuideContent(
    val fragment: SecondDigitalActivationGuideFragment,
    val state: OnboardingSteps,
    val key: Int,
    val flags: Int,
) {
    @Composable
    operator fun invoke() {
        SecondDigitalActivationGuideFragment.StepColumn(fragment, state, key)
    }
}
