package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object RowBadge : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val modifier = Modifier.background(
            ThemeLocals.getLocalColors(composer, 0).badgeColor,
            androidx.compose.foundation.shape.CircleShape
        )
        val padding = DimenTokens.dimen06
        val finalModifier = modifier.padding(padding)
        Text(
            text = "",
            modifier = finalModifier
        )
    }
}
