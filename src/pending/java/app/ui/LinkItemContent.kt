/*
 * Builds a composable renderer for one entry of a lazy list of challenge states, chosen by its
 * index into the shared list. Index 0 shows its message as plain content text. Other indices
 * branch on kind: text items are formatted, linkified and styled by their style type, and option
 * items get one button each whose click passes the list, item index and option index to
 * ChallengeActions.selectOption. Items of any other kind render nothing.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.LinkifyText

/**
 * Content of one list item. The first item shows the plain message; later items
 * show either linkified text or one button per option, depending on their kind.
 */
fun linkItemContent(
    items: List<ChallengeState>,
    context: Context
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    if (index == 0) {
        // Index 0 is always treated as the message item, whatever its kind; a null message renders
        // as empty text.
        val message = items[index].message
        val text = if (message != null) {
            message.replace("", "") ?: ""
        } else {
            ""
        }
        ContentText(content = TextContent(text))
    } else {
        if (items[index].kind == ChallengeKind.TEXT) {
            val modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
            // Only this item is formatted, since the formatter gets a one-element list.
            val text = ChallengeTextFormatter.format(context, listOf(items[index])).toString()
            val color = AppTheme.colors.text
            val styleType = items[index].styleType
            // Pick the typography entry that matches the item's style type
            val style: TextStyle = if (styleType == TextStyleType.HEADLINE) {
                AppTheme.typography.headline
            } else if (styleType == TextStyleType.TITLE) {
                AppTheme.typography.title
            } else if (styleType == TextStyleType.SUBTITLE) {
                AppTheme.typography.subtitle
            } else if (styleType == TextStyleType.BODY) {
                AppTheme.typography.body
            } else if (styleType == TextStyleType.BODY_SMALL) {
                AppTheme.typography.bodySmall
            } else if (styleType == TextStyleType.LABEL) {
                AppTheme.typography.label
            } else if (styleType == TextStyleType.CAPTION) {
                AppTheme.typography.caption
            } else if (styleType == TextStyleType.OVERLINE) {
                AppTheme.typography.overline
            } else {
                // Any style type not matched above falls back to this style.
                AppTextStyles.fallback
            }
            LinkifyText(text, modifier, color, style)
        } else if (items[index].kind == ChallengeKind.OPTIONS) {
            val size = items[index].options.size
            // Buttons follow option list order; an item with zero options renders no buttons.
            for (i in 0 until size) {
                // The lambda captures index and i, so choosing option 1 of item 2 calls
                // selectOption(context, items, 2, 1).
                OptionButton(
                    Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
                    items[index].options[i].label,
                    variant = ButtonVariant.SECONDARY,
                    onClick = { ChallengeActions.selectOption(context, items, index, i) }
                )
            }
        }
    }
}
