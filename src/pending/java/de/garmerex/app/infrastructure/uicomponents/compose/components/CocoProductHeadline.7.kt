package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Headline row with up to three optional icons and an optional balance line below it.
@Composable
internal fun ContainerAbove(
    headline: AnnotatedString,
    limitToTwoLines: Boolean,
    balance: AnnotatedString?,
    centerText: Boolean,
    firstIconVisible: Boolean,
    firstIconDescription: String? = null,
    firstIcon: Painter?,
    firstIconColor: Color?,
    onFirstIconClick: (() -> Unit)?,
    secondIconVisible: Boolean,
    secondIconDescription: String? = null,
    secondIcon: Painter?,
    secondIconColor: Color?,
    onSecondIconClick: (() -> Unit)?,
    thirdIconVisible: Boolean,
    thirdIconDescription: String? = null,
    thirdIconColor: Color? = AppTheme.color.iconDefault,
    thirdIcon: Painter?,
    onThirdIconClick: (() -> Unit)? = null,
) {
    // With a balance present, the headline is lightened and the balance takes h2Default. The
    // amount then carries the stronger weight.
    val headlineStyle = if (balance != null) {
        AppTheme.typography.h2Lighter
    } else {
        AppTheme.typography.h2Default
    }
    // Merging descendants makes headline, icons and balance read as one accessibility node. The
    // icon content descriptions join that single announcement.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // weight(1f) gives the headline whatever width the fixed sizing3XL icon boxes leave.
            // It centers against them vertically, overriding the Row's Top alignment.
            CocoText(
                modifier = Modifier
                    .testTag("headline")
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = headline,
                style = headlineStyle,
                textAlign = if (centerText) TextAlign.Center else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (limitToTwoLines) 2 else Int.MAX_VALUE,
            )
            // The test tag takes prefix "1" only when a second icon follows, and a null prefix
            // otherwise. Test lookups for a lone first icon therefore differ from those for a
            // pair. The end padding likewise applies only before a second icon. The first/second
            // gap is then 3XS end plus 3XS start.
            if (firstIconVisible) {
                val end = if (secondIconVisible) AppTheme.sizes.outerSpacing3XS else AppTheme.sizes.outerSpacingNone
                // Padding comes after size, so it is taken out of the sizing3XL box. The sizingL
                // icon centers in what remains. Without a click callback, the box is not clickable
                // but still occupies its space.
                Box(
                    modifier = Modifier
                        .testTagWithPrefix(if (secondIconVisible) "1" else null, "icon")
                        .size(AppTheme.sizes.sizing3XL)
                        .padding(end = end)
                        .clickable(
                            onClick = { onFirstIconClick?.invoke() },
                            enabled = onFirstIconClick != null,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A visible icon with a null painter still reserves an empty box.
                    firstIcon?.let {
                        CocoIcon(
                            modifier = Modifier
                                .size(AppTheme.sizes.sizingL)
                                .align(Alignment.Center),
                            icon = it,
                            contentDescription = firstIconDescription,
                            color = firstIconColor,
                        )
                    }
                }
            }
            if (secondIconVisible) {
                Box(
                    modifier = Modifier
                        .testTagWithPrefix("2", "icon")
                        .size(AppTheme.sizes.sizing3XL)
                        .padding(start = AppTheme.sizes.outerSpacing3XS)
                        .clickable(
                            onClick = { onSecondIconClick?.invoke() },
                            enabled = onSecondIconClick != null,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    secondIcon?.let {
                        CocoIcon(
                            modifier = Modifier
                                .size(AppTheme.sizes.sizingL)
                                .align(Alignment.Center),
                            icon = it,
                            contentDescription = secondIconDescription,
                            color = secondIconColor,
                        )
                    }
                }
            }
            // The third icon's visibility and tag do not depend on the first or second icon.
            if (thirdIconVisible) {
                Box(
                    modifier = Modifier
                        .testTagWithPrefix("3", "icon")
                        .size(AppTheme.sizes.sizing3XL)
                        .padding(start = AppTheme.sizes.outerSpacing3XS)
                        .clickable(
                            onClick = { onThirdIconClick?.invoke() },
                            enabled = onThirdIconClick != null,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    thirdIcon?.let {
                        CocoIcon(
                            modifier = Modifier
                                .size(AppTheme.sizes.sizingL)
                                .align(Alignment.Center),
                            icon = it,
                            contentDescription = thirdIconDescription,
                            color = thirdIconColor,
                        )
                    }
                }
            }
        }
        // The balance spans the full width under the row and follows the headline's centering.
        if (balance != null) {
            CocoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("balance"),
                text = balance,
                style = AppTheme.typography.h2Default,
                textAlign = if (centerText) TextAlign.Center else null,
            )
        }
    }
}
