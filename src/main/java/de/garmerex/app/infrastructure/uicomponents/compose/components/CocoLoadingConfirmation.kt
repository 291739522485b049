/*
 * Shows a full-screen pop-up that loops a loading animation while the state flow reports Loading,
 * then plays a check animation and shows confirmation texts and an optional button. Each
 * recomposition copies the current flow value into remembered local variables. The isLoading and
 * isConfirmed flags drive two Lottie animations: a confirmation lets the looping loading animation
 * finish one last run, then isLoading flips, the check plays, and reaching its end calls
 * onComplete. Confirmation texts are held back until that last loading run ends.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoStandardButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpData
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

import kotlinx.coroutines.flow.StateFlow

@Composable
fun CocoLoadingConfirmation(state: StateFlow<CocoPopUpData.LoadingConfirmation.State>) {
    // Taken from the latest Confirmation state and called only once the check animation reaches
    // its end.
    var onComplete by remember { mutableStateOf<(() -> Unit)?>(null) }
    var onButtonClick by remember { mutableStateOf<(() -> Unit)?>(null) }
    var headlineText by remember { mutableStateOf<UiText?>(null) }
    var sublineText by remember { mutableStateOf<UiText?>(null) }
    var helperText by remember { mutableStateOf<UiText?>(null) }
    var buttonText by remember { mutableStateOf<UiText?>(null) }
    // isLoading chooses which animation plays and is drawn; isConfirmed switches the loading
    // animation from an endless loop to a single final run.
    var isLoading by remember { mutableStateOf(false) }
    var isConfirmed by remember { mutableStateOf(false) }

    val checkResult =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_check_white_160x160))
    val loadingResult =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_loading_white_160x160))

    // The loading animation loops until a confirmation arrives, then finishes its current run once.
    val loadingAnim =
        animateLottieCompositionAsState(
            composition = loadingResult.value,
            isPlaying = isLoading,
            iterations = if (!isConfirmed) LottieConstants.IterateForever else 1,
            ignoreSystemAnimatorScale = true,
        )
    // Plays whenever loading is off, so it starts as soon as both flags are cleared below and runs
    // once.
    val checkAnim =
        animateLottieCompositionAsState(
            composition = checkResult.value,
            isPlaying = !isLoading,
            ignoreSystemAnimatorScale = true,
        )

    val uiState by state.collectAsState()
    // Once the final loading run reaches progress 1 after a confirmation, both flags are cleared
    // so the check takes over. The when below then sets isConfirmed again because the state is
    // still Confirmation, but the paused loading animation ignores it.
    if (loadingAnim.value == 1f && isConfirmed) {
        isLoading = false
        isConfirmed = false
    }

    // Keyed on the check progress, so the effect restarts on each change and calls onComplete when
    // the progress is exactly 1f.
    LaunchedEffect(checkAnim.value) {
        if (checkAnim.value == 1f) onComplete?.invoke()
    }

    // Runs on every recomposition, not just when the flow emits, so these writes repeat while the
    // state stays the same.
    when (val state = uiState) {
        is CocoPopUpData.LoadingConfirmation.State.Loading -> {
            // Clears all confirmation fields so no stale button, subline or helper text stays
            // visible during a new loading phase.
            headlineText = state.message
            sublineText = null
            helperText = null
            buttonText = null
            onButtonClick = null
            isLoading = true
            isConfirmed = false
        }
        is CocoPopUpData.LoadingConfirmation.State.Confirmation -> {
            onComplete = state.onComplete
            isConfirmed = true
            // While the loading animation is still on its last run, the old texts and button
            // remain. They are copied on the recomposition that follows the flag reset above,
            // because clearing isLoading triggers another pass.
            if (!isLoading) {
                headlineText = state.headlineText
                sublineText = state.sublineText
                helperText = state.helperText
                buttonText = state.buttonText
                onButtonClick = state.onButtonClick
            }
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimension.dimension05)
                .systemBarsPadding(),
    ) {
        // The top and bottom columns split the remaining height equally through weight 1. The
        // spacer pushes the 160 dp animation to the bottom of the top half.
        Column(modifier = Modifier.weight(1f).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.weight(1f))
            // Composition and progress both follow isLoading, so only one of the two animations is
            // visible at a time.
            LottieAnimation(
                composition = if (isLoading) loadingResult.value else checkResult.value,
                progress = if (isLoading) loadingAnim.value else checkAnim.value,
                modifier = Modifier.size(160.dp).align(Alignment.CenterHorizontally),
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension11))
        Column(modifier = Modifier.weight(1f).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            CocoText(
                headlineText?.asString() ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h3Lighter,
            )
            CocoText(
                sublineText?.asString() ?: "",
                color = AppTheme.color.textSupplementary,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The button appears only when both a click handler and a label are set, which happens
            // only in the Confirmation state.
            if (onButtonClick != null && buttonText != null) {
                CocoStandardButton(
                    text = buttonText?.asString() ?: "",
                    state = ButtonState.Enabled,
                    isPrimary = true,
                    onClick = { onButtonClick?.invoke() },
                )
            }
            // The helper text sits below the button at the bottom of the screen, with vertical
            // padding around it.
            if (helperText != null) {
                CocoText(
                    helperText?.asString() ?: "",
                    color = AppTheme.color.textSupplementary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body2Default,
                    modifier = Modifier.padding(vertical = AppTheme.dimension.dimension04),
                )
            }
        }
    }
}
