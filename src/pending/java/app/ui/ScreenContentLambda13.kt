package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda13(
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Restarts the preview with the caller's change flags and the forced bit set.
    override fun invoke(composer: Composer, flags: Int) {
        AccountList.AccountListPreviewAlt(composer, updateChangedFlags(changed or 1))
    }
}
