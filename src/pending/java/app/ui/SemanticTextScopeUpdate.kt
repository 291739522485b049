package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import kotlin.jvm.internal.Lambda

// Restart lambda that re-runs SemanticText with the captured arguments.
class SemanticTextScopeUpdate(
    @JvmField val text: String,
    @JvmField val modifier: Modifier,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontStyle: FontStyle?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamily?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: TextDecoration?,
    @JvmField val textAlign: TextAlign?,
    @JvmField val lineHeight: Long,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val onTextLayout: (TextLayoutResult) -> Unit,
    @JvmField val style: TextStyle,
    @JvmField val changedBits: Int,
    @JvmField val defaultBits: Int,
    @JvmField val flags: Int,
    @JvmField val extra: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        dispatch(153454, composer, changed)
    }

    fun dispatch(a: Int, vararg b: Any?): Any? {
        when (a % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = b[0] as Composer
                (b[1] as Number).toInt()
                SemanticText(
                    text, modifier, color, fontSize,
                    fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow,
                    softWrap, maxLines, minLines, onTextLayout,
                    style, changedBits, composer,
                    updateChangedFlags(-1 - (-1 - defaultBits and -2)),
                    updateChangedFlags(flags), extra,
                )
                return Unit
            }

            else -> return null
        }
    }
}
