package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Sets the content description of an element to a text held by [state].
 *
 * @property state a state object holding the texts.
 */

internal class ErrorDescriptionSemantics(
    private val state: State<BiometricSettingsStrings>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = state.value.aliasEditBtnAccessibilityHint
    }
}
