/*
 * Callback that removes focus from the text field it was built with.
 */
package app.ui

import com.google.android.material.textfield.TextInputEditText
import kotlin.Unit

class FocusClearer(
    private val receiver: TextInputEditText,
) : () -> Unit {
    override fun invoke() {
        receiver.clearFocus()
    }
}
