package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class RowTextLambda(@JvmField val text: String, @JvmField val flag: Boolean) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val textStyle = ThemeLocals.getLocalTypography(composer, 6).textStyle
        val maxLines = TextOverflow.Ellipsis
        val primaryColor = ThemeLocals.getLocalColors(composer, 6).primary
        val contentColor = if (flag) null else primaryColor
        val color = (contentColor ?: ThemeLocals.getLocalColors(composer, 6).fallback)
        Text(
            text = text,
            color = color,
            overflow = maxLines,
            style = textStyle
        )
    }
}
