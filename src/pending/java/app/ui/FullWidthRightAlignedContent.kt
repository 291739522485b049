package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal object FullWidthRightAlignedContent : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        TextButton(Modifier.fillMaxWidth(),
            Modifier.fillMaxWidth(), "", TextAlign.Right, null, null, null, false,
            null, NoOpCallback, p1, 0x300001B6,
            // parameters 4 to 8 use their defaults
            0x1F0
        )
    }
}
