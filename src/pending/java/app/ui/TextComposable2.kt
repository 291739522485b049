package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TextComposable2(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val style: TextStyle,
    private val maxLines: Int,
    private val minLines: Int,
    private val overflow: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-runs the label when its recompose scope is invalidated.
    override fun invoke(p1: Composer, p2: Int) {
        TextLabel(
            text,
            modifier,
            color,
            style,
            maxLines,
            p1,
            updateChangedFlags(minLines or 1),
            overflow
        )
    }
}
