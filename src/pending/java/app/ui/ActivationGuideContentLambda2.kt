/*
 * Renders two stacked buttons whose labels come from the fragment's guide view model state, acting
 * as the composable lambda itself. invoke delegates to Content, which collects uiState so both
 * labels recompose on each emission. Each button gets an action object built from the same
 * fragment.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment

class ActivationGuideContentLambda2(
    private val fragment: SecondDigitalActivationGuideFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Content()
    }

    @Composable fun Content() {
        // The state is read through state.value inside the Column, so a new emission recomposes
        // the buttons with fresh labels.
        val state = fragment.guideViewModel.uiState.collectAsState()
        Column(
            modifier = Modifier,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            LottieActionButton(
                buttonText = state.value.noButtonText,
                modifier = Modifier.padding(
                    start = DimenTokens.dimen08,
                    end = DimenTokens.dimen08,
                    bottom = DimenTokens.dimen06
                ),
                style = ButtonStyle2.DEFAULT,
                onAction = remember(fragment) {
                    // Keyed on fragment, so the action is created once and rebuilt only if a
                    // different fragment arrives.
                    SecondDigitalGuideAction(
                        fragment = fragment
                    )
                }
            )

            // The bottom inset is larger than the first button's, and style is omitted, so the
            // parameter's default applies.
            LottieActionButton(
                buttonText = state.value.yesButtonText,
                modifier = Modifier.padding(
                    start = DimenTokens.dimen08,
                    end = DimenTokens.dimen08,
                    bottom = DimenTokens.dimen08
                ),
                onAction = remember(fragment) {
                    ActivationGuideAction(
                        fragment = fragment
                    )
                }
            )
        }

    }
}
