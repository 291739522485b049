package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class StyledTextComposable3(
    private val modifier: Modifier,
    private val styleConfig: NoticeBanner,
    private val titleStyle: TextStyle,
    private val bodyStyle: TextStyle,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val overflow: Boolean,
    private val bits: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts NoticeText with the captured arguments on recomposition
    override fun invoke(composer: Composer, changed: Int) {
        NoticeText(
            modifier = modifier,
            styleConfig = styleConfig,
            titleStyle = titleStyle,
            bodyStyle = bodyStyle,
            maxLines = maxLines,
            softWrap = softWrap,
            overflow = overflow,
            composer,
            updateChangedFlags(bits or 1),
            flags
        )
    }
}
