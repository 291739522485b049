/*
 * Renders one themed list row: an optional left icon on a surface, a headline with an optional
 * subline, and a right icon that is always shown. The row merges its children into a single
 * accessibility node and marks that node disabled when enabled is false. The same enabled flag is
 * passed to every child so that their styling matches the row's state. A preview function shows
 * the row with and without the left icon.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIconOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoListWithIcon(
    headline: String,
    rightIcon: Painter,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    type: IconOnSurfaceType? = null,
    subline: String? = null,
    enabled: Boolean = true,
    leftIconDescription: String? = null,
    rightIconDescription: String? = null,
) {
    // Padding comes before defaultMinSize, so the minimum height applies to the content inside the
    // padding. The row is therefore at least sizing3XL plus twice outerSpacing3XS tall.
    Row(
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, "ListIconCustomisableRightIcon")
            .padding(horizontal = AppTheme.sizes.outerSpacingM, vertical = AppTheme.sizes.outerSpacing3XS)
            .defaultMinSize(minHeight = AppTheme.sizes.sizing3XL)
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // With mergeDescendants, a screen reader reads the icons and texts as one item.
                // Marking it as a traversal group keeps that item together in the traversal order.
                isTraversalGroup = true
                // Disabled is set only when the row is not enabled; otherwise the semantics carry
                // no enabled state at all.
                if (!enabled) {
                    disabled()
                }
            },
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension04),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left icon appears only when a type is given, so leftIconDescription has no effect
        // while type is null.
        type?.let {
            CocoIconOnSurface(
                type = it,
                enabled = enabled,
                contentDescription = leftIconDescription,
            )
        }
        // weight(1f) gives the text column all the width left after the icons, which pushes the
        // right icon to the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The "headline" and "subline" tags are fixed and not prefixed, so tests reach them
            // under the row's prefixed tag.
            CocoText(
                text = headline,
                style = AppTheme.typography.body1Bolder,
                modifier = Modifier.testTag("headline"),
                enabled = enabled
            )
            // When subline is null, only the headline is drawn and the column shrinks to one line.
            subline?.let {
                CocoText(
                    text = it,
                    style = AppTheme.typography.body2Default,
                    modifier = Modifier.testTag("subline"),
                    enabled = enabled
                )
            }
        }
        // The right icon has a fixed size of innerSpacingL whether or not a subline is present.
        CocoIcon(
            modifier = Modifier.size(AppTheme.sizes.innerSpacingL),
            icon = rightIcon,
            enabled = enabled,
            contentDescription = rightIconDescription
        )
    }
}

@Preview(device = "id:pixel_4a", showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun CocoListWithIconPreview() {
    AppTheme {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            CocoListWithIcon(
                headline = "With Icon - Only Headline",
                rightIcon = painterResource(R.drawable.coco_ic_chevron_right_24dp),
                type = IconOnSurfaceType.GarmerexIcon,
                enabled = true,
                modifier = Modifier,
            )
            // This variant omits type, so it shows the layout without a left icon.
            CocoListWithIcon(
                headline = "With Icon - Headline + Subline",
                subline = "Subline",
                rightIcon = painterResource(R.drawable.coco_ic_chevron_right_24dp),
                enabled = true,
                modifier = Modifier,
            )
        }
    }
}
