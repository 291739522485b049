/*
 * Holds the arguments for a NoticeBanner call so that the banner can be emitted later from within
 * composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

class StyledTextComposable3(
    private val modifier: Modifier,
    private val styleConfig: AccountSettings,
    private val titleStyle: TextStyle,
    private val bodyStyle: TextStyle,
    private val maxLines: TextAlign,
    private val softWrap: Boolean,
    private val overflow: Boolean,
    private val bits: Int,
    private val flags: Int,
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position. Because softWrap and overflow are both Boolean,
        // swapping them would still compile.
        NoticeBanner(modifier, styleConfig, titleStyle, bodyStyle, maxLines, softWrap, overflow)
    }
}
