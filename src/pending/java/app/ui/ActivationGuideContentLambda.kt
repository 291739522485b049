/*
 * Renders the activation guide as a tab pager in a fragment's Compose content. It collects the
 * fragment's guide view model uiState as Compose State and reads the OnboardingSteps value for the
 * page count and the content description. It pads the pager according to screen orientation and
 * hands each page to an ActivationGuideRenderer built from the same configuration, fragment and
 * state. invoke and content build the same UI, and unwrapState casts a State's value through the
 * code dispatcher.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment

class ActivationGuideContentLambda(
    @JvmField val fragment: SecondDigitalActivationGuideFragment,
) {
    companion object {
        /**
         * If dispatchState returns null for this code, the cast to OnboardingSteps throws.
         */
        @JvmStatic fun unwrapState(state: State<*>): OnboardingSteps = dispatchState(182647, state) as OnboardingSteps

        @JvmStatic fun dispatchState(code: Int, vararg args: Any?): Any? {
            when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                3 -> {
                    val state = args[0] as State<*>
                    return state.value as OnboardingSteps
                }
                else -> return null
            }
        }
    }

    @Composable
    operator fun invoke() {
        val configuration = LocalConfiguration.current
        // collectAsState recomposes this function on each new uiState value, so the page count and
        // description track the latest OnboardingSteps.
        val viewModel = fragment.guideViewModel.uiState.collectAsState()
        val start = DimenTokens.thumbCornerRadius
        val end = DimenTokens.thumbCornerRadius

        // Portrait uses thumbCornerRadius at the top and tabHeight at the bottom. Landscape uses
        // startSpace for both, and start and end padding stay fixed.
        val top1 =
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) DimenTokens.thumbCornerRadius
            else DimenTokens.startSpace
        val bottom =
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) DimenTokens.tabHeight
            else DimenTokens.startSpace
        val onuser = Modifier.padding(start = start, top = top1, end = end, bottom = bottom)

        // Assumes uiState holds OnboardingSteps; the size of stepPages sets how many pages the
        // pager shows.
        val value: Int = (viewModel.value as OnboardingSteps).stepPages.size
        val value1: String = (viewModel.value as OnboardingSteps).pagerContentDescription
        val underlyingComposer1 = ActivationGuideRenderer(configuration, fragment, viewModel)
        // Each page lambda runs with the pager's scope as receiver and passes that scope and the
        // page index to the renderer.
        TabPagerContent.TabPager(onuser, value, 0, false, 0L, false, value1) { page ->
            underlyingComposer1(this, page)
        }
    }

    @Composable
    fun content() {
        val configuration = LocalConfiguration.current
        val viewModel = fragment.guideViewModel.uiState.collectAsState()
        val start = DimenTokens.thumbCornerRadius
        val end = DimenTokens.thumbCornerRadius

        val top1 =
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) DimenTokens.thumbCornerRadius
            else DimenTokens.startSpace
        val bottom =
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) DimenTokens.tabHeight
            else DimenTokens.startSpace
        val onuser = Modifier.padding(start = start, top = top1, end = end, bottom = bottom)

        val value: Int = (viewModel.value as OnboardingSteps).stepPages.size
        val value1: String = (viewModel.value as OnboardingSteps).pagerContentDescription
        val underlyingComposer1 = ActivationGuideRenderer(configuration, fragment, viewModel)
        TabPagerContent.TabPager(onuser, value, 0, false, 0L, false, value1) { page ->
            underlyingComposer1(this, page)
        }
    }
}
