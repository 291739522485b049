/*
 * Edit text whose context menu holds a single entry, titled by the provider's selectedSource and
 * handled by a PasteMenuItemListener tied to this field, and whose cursor is kept at the end of
 * the text.
 */
package de.garmerex.phototan.infrastructure.common.ui.otp

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu
import androidx.appcompat.widget.AppCompatEditText
import app.ui.PasteMenuItemListener
import app.ui.PdfSourceHandler

class OtpEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    var contextMenuProvider: PdfSourceHandler? = null

    public override fun onCreateContextMenu(menu: ContextMenu?) {
        val action = contextMenuProvider?.selectedSource() ?: ""

        // When menu is null, nothing is added.
        menu
            ?.add(action)
            ?.setOnMenuItemClickListener(
                PasteMenuItemListener(
                    otpEditText = this
                )
            )
    }

    // Keeps the cursor pinned to the end of the input
    public override fun onSelectionChanged(start: Int, end: Int) {
        super.onSelectionChanged(start, end)
        // With text "123", a tap at index 1 puts the cursor back at 3, and any selected range
        // collapses.
        setSelection(text?.length ?: 0)
    }
}
