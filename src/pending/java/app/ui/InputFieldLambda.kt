
/*
 * Holds every argument of one labeled outlined text field as fields and renders it later through
 * OutlinedFieldHost.LabeledOutlinedField.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class InputFieldLambda(
    @JvmField val modifier: Modifier,
    @JvmField val text: String,
    @JvmField val textStyle: TextStyle,
    @JvmField val maxLines: Int,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val label: String,
    @JvmField val placeholder: String,
    @JvmField val errorText: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) {
    @Composable
    operator fun invoke() {
        // Only the first eleven fields are passed, positionally in declared order; changed,
        // changed1 and defaults are not passed. Reordering the constructor or the callee
        // parameters would therefore send values to the wrong slots.
        OutlinedFieldHost.LabeledOutlinedField(
            modifier, text, textStyle, maxLines, enabled, readOnly, label, placeholder, errorText,
            onClick, onValueChange,
        )
    }
}
