/*
 * Function object that sets the given ClipData as the clipboard's primary clip.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager

class ClipboardSetter(private val clipboardManager:ClipboardManager) : (ClipData) -> Unit {
    override fun invoke(clipData:ClipData) = clipboardManager.setPrimaryClip(clipData)
}
