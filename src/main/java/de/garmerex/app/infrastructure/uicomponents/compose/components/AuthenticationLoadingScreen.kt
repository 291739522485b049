/*
 * Renders a full-screen authentication loading popup that turns a collected state into intro texts
 * and two stacked Lottie animations. AuthenticationLoadingScreen collects the state, derives the
 * loop count and a stable completion callback, and passes them to ScreenContent. ScreenContent
 * draws the texts and animations and restarts the completion effect as the black animation
 * progresses.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpData
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
public fun AuthenticationLoadingScreen(data: CocoPopUpData.AuthenticationLoading) {
    // Collection pauses whenever the lifecycle drops below STARTED, so the screen keeps showing
    // the last state it received until the lifecycle becomes STARTED again.
    val state = data.stateProvider.collectAsStateWithLifecycle()
    // Loop the animation endlessly while still in the initial state, otherwise play it once
    val iterations =
        remember { derivedStateOf { if (state.value is CocoPopUpData.AuthenticationLoading.State.Initial) Int.MAX_VALUE else 1 } }
    // Keyed on data, so recompositions reuse the same lambda instance and it is rebuilt only when
    // a different popup data object arrives.
    val navigateToHome = remember(data) {
        {
            data.onComplete.invoke()
        }
    }

    ScreenContent(
        state.value, iterations.value, navigateToHome,
    )
}

@Composable
fun ScreenContent(state: CocoPopUpData.AuthenticationLoading.State, iterations: Int, navigateToHome: () -> Unit) {
    // Always uses the dark theme, whatever the system setting.
    AppTheme(isDarkTheme = true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
        ) {

            // This composition is reloaded whenever the state supplies a different animationRes,
            // while the white overlay below always uses one fixed resource.
            val blackAnimation by rememberLottieComposition(LottieCompositionSpec.RawRes(state.animationRes))
            val whiteAnimation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_loading_white_160x160))

            val mainText = stringResource(state.mainText)
            val subText = stringResource(state.subText)

            // A polite live region lets accessibility services announce new main and sub texts
            // when the state changes, without interrupting current speech.
            CocoPageIntro(
                modifier = Modifier
                    .padding(top = AppTheme.sizes.innerSpacingS)
                    .semantics { liveRegion = LiveRegionMode.Polite },
                mainText = mainText,
                subText = subText,
            )

            // Clearing semantics hides both animations from accessibility services, so only the
            // intro texts are announced.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clearAndSetSemantics { },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Both animations share the same iteration count, so they loop together while the
                // state is Initial and play once otherwise.
                val blackAnimationProgressState = animateLottieCompositionAsState(
                    composition = blackAnimation,
                    iterations = iterations,
                )

                val whiteAnimationProgressState = animateLottieCompositionAsState(
                    composition = whiteAnimation,
                    iterations = iterations,
                )

                val blackAnimationProgress = blackAnimationProgressState.value

                // The progress value changes on every frame, so this effect is cancelled and
                // relaunched per frame and per state change. The State object is passed so the
                // effect can still read the live progress.
                LaunchedEffect(blackAnimationProgress, state) {
                    authenticationLoadingEffect(state, navigateToHome, blackAnimationProgressState)
                }

                // The 262 dp white animation sets the Box size, and the 124 dp black one is
                // centred inside it. Because the white one is declared later, it is drawn on top.
                Box {
                    LottieAnimation(
                        composition = blackAnimation,
                        progress = { blackAnimationProgressState.value },
                        modifier = Modifier
                            .size(size = 124.dp)
                            .align(Alignment.Center),
                    )
                    LottieAnimation(
                        composition = whiteAnimation,
                        progress = { whiteAnimationProgressState.value },
                        modifier = Modifier.size(size = 262.dp),
                    )
                }
            }
        }
    }
}
