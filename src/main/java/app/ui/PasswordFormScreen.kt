/*
 * Shows a two-field password entry screen built from a ServerConfig, with a header, a headline,
 * two password inputs and a bottom bar with one text button. Typed text is held in local state and
 * reported to the caller through debounced callbacks. The caller's results come back in through
 * config: the label fields become field errors, and the enabled and valid flags set the button
 * state. Header clicks, bottom bar back presses and button clicks go straight to the passed
 * lambdas.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoFullContentHeaderBarOneAction
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoPageHeadline
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.CocoBottomNavigation
import de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInputPassword
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlinx.coroutines.delay

/**
 * Wait time shared by both input debounces; a callback fires only after 300 ms pass with no
 * further change to that field.
 */
const val DEBOUNCE_MILLIS = 300L

@Composable
fun PasswordFormScreen(
    config: ServerConfig,
    modifier: Modifier = Modifier,
    onPasswordChange: (String) -> Unit,
    onRepeatChange: (String) -> Unit,
    onBack: () -> Unit, // Callback for back navigation
    onNext: () -> Unit, // Callback for next/submit action
    onDismiss: () -> Unit // Callback for the bottom button action
) {
    // remember has no key, so config supplies only the starting text; a later config with a
    // different primaryName or secondaryName does not reset what the user typed.
    val passwordValue = remember { mutableStateOf(config.primaryName) }
    val repeatPasswordValue = remember { mutableStateOf(config.secondaryName) }
    // Order matters: enabled is checked first, so enabled=true with valid=true gives Loading, and
    // only enabled=false with valid=true gives Enabled.
    val buttonState = when {
        config.enabled -> ButtonState.Loading
        config.valid -> ButtonState.Enabled
        else -> ButtonState.Disabled
    }

    // Debounce password changes before notifying via onPasswordChange
    LaunchedEffect(passwordValue.value) {
        // LaunchedEffect restarts whenever its key changes, so a keystroke within 300 ms cancels
        // this delay and typing "a" then "ab" quickly reports only "ab". It also runs once on
        // first composition, reporting the initial value.
        delay(DEBOUNCE_MILLIS)
        onPasswordChange(passwordValue.value)
    }
    // Debounce repeat password changes before notifying via onRepeatChange
    LaunchedEffect(repeatPasswordValue.value) {
        // Independent of the first field's effect, so edits to one field never cancel or delay the
        // other's callback.
        delay(DEBOUNCE_MILLIS)
        onRepeatChange(repeatPasswordValue.value)
    }
    // The inner column takes the remaining height through weight(1f) and scrolls on its own, which
    // keeps the bottom navigation pinned below the fields.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Scrollable content area above the bottom navigation
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // 1. Header Bar at the top
            CocoFullContentHeaderBarOneAction(
                text = config.token,
                clickHandler = onBack
            )

            // 2. Headline below Header
            CocoPageHeadline(
                headline = AnnotatedString(config.source.header),
            )

            // 3. First Password Field
            CocoTextInputPassword(
                value = passwordValue.value,
                onValueChange = { passwordValue.value = it },
                hintText = config.region,
                isError = config.label != null,
                errorText = config.label,
            )

            // 4. Second Password Field (for confirmation)
            CocoTextInputPassword(
                value = repeatPasswordValue.value,
                onValueChange = { repeatPasswordValue.value = it },
                hintText = config.host,
                isError = config.altLabel != null,
                errorText = config.altLabel,
            )
        }

        // 5. Bottom Navigation
        CocoBottomNavigation(
            backPressedHandler = onNext,
            primaryActions = {
                textButton(text = UiText.DynamicString(config.path), buttonState = buttonState, onClick = onDismiss)
            },
        )
    }
}

@PreviewCoco
@Composable
fun PasswordFormScreenPreview() {
    AppTheme {
    }
}
