package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

/**
 * Re-invokes [LabeledFieldContent] with the captured arguments when its scope is recomposed.
 * The flags passed to [invoke] are ignored; the captured ones are used instead.
 */
class TextFieldLambda(
    private val text: String,
    private val textStyle: TextStyle,
    private val hint: String,
    private val enabled: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(comp: Composer, flags: Int) {
        LabeledFieldContent(
            text,
            textStyle,
            hint,
            enabled,
            label,
            onClick,
            onValueChange,
            comp,
            updateChangedFlags(this.flags or 0x1)
        )
    }
}
