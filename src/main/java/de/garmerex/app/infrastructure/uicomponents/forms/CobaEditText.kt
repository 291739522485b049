/*
 * An AppCompatEditText with a paste switch, an input type setter that takes TextType, and a helper
 * that focuses the field and raises the keyboard. canPaste starts true. It is checked only when a
 * context-menu text action runs, where false blocks the paste and paste-as-plain-text items.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

import com.jalrezo.corecomponents.ui.utils.KeyboardUtils

/**
 * Edit text of the design system: pasting can be switched off, the input type is chosen from
 * [TextType], and a custom description can replace what a screen reader reads.
 */
class CobaEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var canPaste = true

    fun setCanPaste(canPaste: Boolean) {
        this.canPaste = canPaste
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Returning false reports the item as not handled, so clipboard text never reaches the
        // field, while cut, copy and the other items go to the default handling.
        if (!canPaste && (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)) return false
        return super.onTextContextMenuItem(id)
    }

    fun setInputType(type: TextType) {
        inputType = type.inputType
    }

    fun setCustomContentDescription(description: String?) {
        contentDescription = description
    }

    fun forceShowInputMethod() {
        // The field takes focus first so that the keyboard shown next belongs to it.
        requestFocus()
        KeyboardUtils.showSoftKeyboard(this)
    }

    companion object {
        /**
         * Each entry combines an input class with an optional variation flag; for example,
         * Password is TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD.
         */
        enum class TextType(val inputType: Int) {
            Text(InputType.TYPE_CLASS_TEXT),
            Number(InputType.TYPE_CLASS_NUMBER),
            Password(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),
            NumberPassword(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD),
            Email(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
            Phone(InputType.TYPE_CLASS_PHONE)
        }
    }
}
