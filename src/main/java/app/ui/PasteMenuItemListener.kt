/*
 * Menu-item handler that reads the first clipboard item as text and hands it to the OTP field's
 * context menu provider, wrapped in Dynatrace enter and exit callbacks.
 */
package app.ui

import android.content.ClipboardManager
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.dynatrace.android.callback.Callback
import de.garmerex.phototan.infrastructure.common.ui.otp.OtpEditText

/**
 * Pastes the current clipboard text into the OTP field.
 */
class PasteMenuItemListener(private val otpEditText: OtpEditText) :
    MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        Callback.onMenuItemClick_enter(menuItem)
        try {
            val clipboard =
                ContextCompat.getSystemService(otpEditText.context, ClipboardManager::class.java)
            clipboard?.let {
                // A missing clip, item or text becomes an empty string and the provider is still
                // called; only a missing clipboard service or provider skips the call.
                val clipboardText = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
                otpEditText.contextMenuProvider?.onFileSelected(clipboardText)
            }
        } finally {
            // Runs in finally so the exit callback always pairs with the enter call, even if
            // pasting throws.
            Callback.onMenuItemClick_exit()
        }
        // Returning true marks the click as consumed.
        return true
    }
}
