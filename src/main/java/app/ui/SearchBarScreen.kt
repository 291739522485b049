/*
 * Renders a screen with a banner, a title, a text field and a caption counting the characters
 * still allowed, all read from the view model's state flow. Each new state recomposes the screen.
 * Edits go through a filter lambda that receives the view model and the state holder rather than
 * being written back here. Keyboard visibility is tracked separately, and each time the keyboard
 * opens the field is focused.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign

@Composable
fun SearchBarContent(
    inputState: StateViewModel
) {
    // The State holder is kept, not only its value, so the input filter can read the current state
    // when an edit arrives.
    val uiStateHolder = inputState.state.collectAsState()
    val uiState by uiStateHolder
    // Characters still available, shown next to the label as "remaining/max"
    val inputLength = inputState.maxLength - uiState.input.value.length
    val maxLength = inputState.maxLength
    // With maxLength 6 and input "12", inputLength is 4, and the counter is built from 4 followed
    // by 6.
    val counter = "$inputLength" + "" + "$maxLength"
    // Remembered so the same requester survives recomposition and stays attached to the text field
    // below.
    val focusRequester = remember { FocusRequester() }
    val isKeyboardOpen = rememberKeyboardVisibleState()
    val scrollState = rememberScrollState()

    // Keyed on visibility, the effect restarts on every open and close but acts only when the
    // keyboard opens.
    LaunchedEffect(isKeyboardOpen.value) {
        if (isKeyboardOpen.value) {
            focusRequester.requestFocus()
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        NoticeBannerView(Modifier.padding(top = Dimens.screenPadding), uiState.route)
        Text(
            text = uiState.name,
            modifier = Modifier.padding(
                start = Dimens.screenPadding,
                top = Dimens.screenPadding,
                end = Dimens.screenPadding
            ),
            color = AppTheme.colors.content,
            style = AppTheme.typography.title
        )
        // The cast to PhotoTanViewModel3 in onValueChange fails at runtime unless inputState is
        // that type. The field's weight of 1f against the caption's 0.1f splits the leftover
        // height about 91 to 9 percent.
        BasicTextField(
            value = uiState.input.value,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .weight(1f)
                .semantics {
                    // Uses the title as the spoken label, since the field draws no placeholder of
                    // its own.
                    contentDescription = uiState.name
                }
                .padding(
                    start = Dimens.screenPadding,
                    top = Dimens.screenPadding,
                    end = Dimens.screenPadding
                ),
            textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.content),
            // The view model's filter takes the text, and the view model gets it (sending is enabled once it is not empty)
            onValueChange = PinInputFilterLambda(inputState as PhotoTanViewModel3, uiStateHolder),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            cursorBrush = SolidColor(AppTheme.colors.content)
        )
        // The end-aligned caption joins the label with the counter and is recomposed on every
        // state change.
        Text(
            text = uiState.label + "" + counter,
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .weight(0.1f)
                .padding(horizontal = Dimens.screenPadding),
            color = AppTheme.colors.content,
            style = AppTheme.typography.caption,
            textAlign = TextAlign.End
        )
    }
}

/**
 * The opt-in is needed because WindowInsets.isImeVisible is an experimental layout API.
 * rememberUpdatedState returns a State whose value is refreshed on each recomposition, so a
 * LaunchedEffect key sees the latest visibility.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberKeyboardVisibleState(): State<Boolean> {
    // Tracks whether the IME is shown, from the insets Compose itself listens to on the current view
    return rememberUpdatedState(WindowInsets.isImeVisible)
}
