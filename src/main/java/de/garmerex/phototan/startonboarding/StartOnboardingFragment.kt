/*
 * Shows the start of onboarding as a Compose screen backed by an OnboardingViewModel, which Koin
 * resolves lazily and exposes as a ChallengeStateHolder. Once the view exists, the holder's
 * navigation directions are observed for the view's lifetime and handed to a
 * StartOnboardingNavigator. updateView is called again on every start.
 */
package de.garmerex.phototan.startonboarding

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseComposeFragment
import app.ui.ChallengeStateHolder
import app.ui.ColorIds
import app.ui.OnboardingViewModel
import app.ui.PreviewWithState
import app.ui.StartOnboardingNavigator
import app.ui.observeResult

class StartOnboardingFragment : BaseComposeFragment<ChallengeStateHolder>() {

    override val viewModel: ChallengeStateHolder get() = challengeState

    private val challengeStateHolder: Lazy<ChallengeStateHolder> = viewModel<OnboardingViewModel>()

    val challengeState: ChallengeStateHolder get() = challengeStateHolder.value

    @Composable
    override fun content() {
        PreviewWithState(challengeState)
    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        systemBarsColor = ColorIds.lightGrayToEerieBlack
        // systemBarsColor is assigned before super, so the value is already in place when the base
        // class's onViewCreated runs.
        super.onViewCreated(view, bundle)
        val navigator = StartOnboardingNavigator(this)
        challengeState.navigationDirections.observeResult(viewLifecycleOwner, navigator)
    }

}
