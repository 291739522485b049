/*
 * Stores every argument of a TabPagerContent.TabPager call and replays them unchanged when invoked
 * in composition, so the whole pager can be passed around as one value.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ThemedTextContent(
    private val modifier: Modifier,
    private val titleResId: Int,
    private val compact: Int,
    private val showBackButton: Boolean,
    private val primaryColor: Long,
    private val showHideIcon: Boolean,
    private val title: String,
    private val content: @Composable (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by name, so this class's field order need not match TabPager's
        // parameter order.
        TabPagerContent.TabPager(
            modifier = modifier,
            titleResId = titleResId,
            compact = compact,
            showBackButton = showBackButton,
            primaryColor = primaryColor,
            showHideIcon = showHideIcon,
            title = title,
            content = content
        )
    }
}
