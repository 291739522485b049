package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ComposableTextContent(@JvmField val text: String) : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 17) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2100914628, changed, -1, "")
            }
            val themeChanged = 6
            Text(
                text = this.text,
                color = ThemeLocals.getLocalColors(composer, themeChanged).primary,
                style = ThemeLocals.getLocalTypography(composer, themeChanged).bodyLarge,
                composer = composer,
                changed = 0,
                changed1 = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
