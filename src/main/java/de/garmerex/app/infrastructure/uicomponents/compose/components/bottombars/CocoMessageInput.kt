package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.helper.EditableUserInputState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * The chat bar's message input: one line on [state], cut at [maxChars]. Send hands a non-blank text to [onSubmit] and
 * empties the field. [isLoading] is taken as the caller passes it; this input draws no loading state.
 */
@Composable
fun CocoMessageInput(
    semanticPrefix: String? = null,
    state: EditableUserInputState,
    maxChars: Int,
    isLoading: Boolean = false,
    onSubmit: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .testTagWithPrefix(semanticPrefix, "MessageInput")
            .fillMaxWidth()
            .padding(AppTheme.sizes.innerSpacingS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicTextField(
            value = state.field,
            onValueChange = { if (it.text.length <= maxChars) state.updateText(it) },
            enabled = state.enabled,
            textStyle = AppTheme.typography.body1Default,
            modifier = Modifier.weight(1f).focusRequester(state.focusRequester).testTag("MessageInputField"),
        )
        CocoIcon(
            modifier = Modifier.testTag("MessageInputSend").clickable {
                val text = state.field.text
                if (text.isNotBlank()) {
                    onSubmit(text)
                    state.updateText(TextFieldValue())
                }
            },
            icon = painterResource(id = R.drawable.ic_arrow_right_20x16),
        )
    }
}
