/*
 * Draws a card that shows a headline and a description from a DcrmCard, with a primary text button
 * and a "more" icon button below them. The button callbacks are handed straight to the buttons,
 * and the card keeps no state of its own. A preview function renders one sample card inside
 * AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImageButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoXSmallButton
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Each value comes from item, the card's only data source, so its two click lambdas are passed
 * through unchanged.
 */
@Composable
fun CocoDcrmCard(
    modifier: Modifier = Modifier,
    item: DcrmCard,
    testTag: String? = null,
) {
    // The corner radius uses the innerSpacing2XS size token, and the background below is drawn
    // with this same shape.
    val roundedCornerShape = RoundedCornerShape(AppTheme.sizes.innerSpacing2XS)

    // The caller's modifier comes first, then the theme styling. Because background comes before
    // padding in the chain, the outerSpacingS padding falls inside the coloured rounded area. The
    // testTag may be null, and it is combined with the "DCRMCard" prefix.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .background(color = AppTheme.color.backgroundSurfaces, shape = roundedCornerShape)
            .padding(AppTheme.sizes.outerSpacingS)
            .testTagWithPrefix(testTag, "DCRMCard"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Headline and description are read out as one accessibility node
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing4XS),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.semantics(mergeDescendants = true) {

            },
        ) {
            CocoText(
                text = item.headline,
                style = AppTheme.typography.body1Bolder,
                color = AppTheme.color.textDefault,
            )
            CocoText(
                text = item.description,
                style = AppTheme.typography.body1Default,
                color = AppTheme.color.textSupplementary,
            )
        }
        // SpaceBetween can only spread the two buttons when the row is wider than they are, so
        // fillMaxWidth puts the text button at the start and the icon button at the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The state is always Enabled, and the larger innerSpacingL top padding separates the
            // button from the text above.
            CocoXSmallButton(
                modifier = Modifier.padding(top = AppTheme.sizes.innerSpacingL),
                text = item.buttonTitle,
                state = ButtonState.Enabled,
                isPrimary = true,
                onClick = item.onButtonClicked,
            )
            // The rotation comes after the padding in the chain, so the icon turns 90 degrees
            // inside its padded space. The string resource gives screen readers a label.
            CocoImageButton(
                modifier = Modifier.padding(top = AppTheme.sizes.innerSpacingS)
                    .rotate(90F),
                state = ButtonState.Enabled,
                isPrimary = false,
                iconPainter = painterResource(R.drawable.ic_more_black_24x24),
                iconDescription = stringResource(R.string.common_more),
                onClick = item.onMoreClicked,
            )
        }
    }
}

/**
 * Uses fixed sample text and no-op callbacks, so tapping in the preview does nothing.
 */
@PreviewCoco
@Composable
fun PreviewCocoDcrmCard() {
    val card = DcrmCard(
        headline = "Account Summary",
        description = "Shows balance and recent activity for your main account. Multiple lines are supported here.",
        buttonTitle = "View Details",
        onButtonClicked = {},
        onMoreClicked = {},
    )

    AppTheme {
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .padding(AppTheme.sizes.innerSpacingL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth makes the card span the padded preview column, and "preview" is the tag
            // passed on for the test-tag prefix.
            CocoDcrmCard(modifier = Modifier.fillMaxWidth(), item = card, testTag = "preview")
        }
    }
}
