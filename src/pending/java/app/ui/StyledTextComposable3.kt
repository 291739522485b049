package app.ui

import androidx.compose.runtime.Composable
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
) {
    @Composable
    operator fun invoke() {
        NoticeText(modifier = modifier, styleConfig = styleConfig, titleStyle = titleStyle, bodyStyle = bodyStyle, maxLines = maxLines, softWrap = softWrap, overflow = overflow)
    }
}
