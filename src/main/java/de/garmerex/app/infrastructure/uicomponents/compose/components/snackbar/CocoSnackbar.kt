/*
 * Draws a flat, rounded snackbar card in Jetpack Compose with an optional leading icon, an
 * optional one-line bold headline, a description, and an optional uppercase tap target on the
 * right. CocoSnackbar only picks a colour set from the negative flag and wraps BaseCocoSnackbar in
 * AppTheme. The negative branch calls AppTheme with its default arguments, while the positive
 * branch pins isDarkTheme to false. BaseCocoSnackbar does all the layout from whatever
 * CocoSnackbarColors it is given. The preview functions at the end run sample texts through the
 * combinations of headline, action, icon and negative flag.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.clickableWithoutIndication
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoSnackbar(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    description: String,
    headline: String? = null,
    actionLabel: String? = null,
    iconPainter: Painter? = null,
    negative: Boolean = false,
    onActionPressed: () -> Unit = {},
) {
    // negativeColors() is called inside the AppTheme content, so any theme values it reads come
    // from that theme scope rather than from the caller's.
    if (negative) {
        AppTheme {
            BaseCocoSnackbar(
                modifier = modifier,
                semanticPrefix = semanticPrefix,
                colors = CocoSnackbarDefaults.negativeColors(),
                description = description,
                headline = headline,
                actionLabel = actionLabel,
                iconPainter = iconPainter,
                onActionPressed = onActionPressed,
            )
        }
    } else {
        // The positive variant is always rendered with isDarkTheme = false, so the AppTheme values
        // read in BaseCocoSnackbar come from the light setting even when the caller is in dark
        // mode.
        AppTheme(isDarkTheme = false) {
            BaseCocoSnackbar(
                modifier = modifier,
                semanticPrefix = semanticPrefix,
                colors = CocoSnackbarDefaults.positiveColors(),
                description = description,
                headline = headline,
                actionLabel = actionLabel,
                iconPainter = iconPainter,
                onActionPressed = onActionPressed,
            )
        }
    }
}

/**
 * A stateless layout that takes its colours from the caller and applies no theme wrapper of its
 * own. Calling it directly lets a caller supply a custom CocoSnackbarColors, but it then relies on
 * an AppTheme already being in scope.
 */
@Composable
fun BaseCocoSnackbar(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    colors: CocoSnackbarColors,
    description: String,
    headline: String? = null,
    actionLabel: String? = null,
    iconPainter: Painter? = null,
    onActionPressed: () -> Unit = {},
) {
    // Without an action label the text column keeps some space at its end
    val contentPaddingEnd = when {
        // Worked cases: an icon without an action gives dimension04, and neither icon nor action
        // gives dimension12. Any case with an action label gives dimensionNull, because the label
        // box then occupies the end slot.
        iconPainter != null && actionLabel == null -> AppTheme.dimension.dimension04
        iconPainter == null && actionLabel == null -> AppTheme.dimension.dimension12
        else -> AppTheme.dimension.dimensionNull
    }

    // The caller's modifier comes first, so its size or position modifiers act outside this
    // horizontal padding. The padding insets the whole card from the screen edges, not the content
    // inside it.
    val snackbarModifier = modifier
        .testTagWithPrefix(semanticPrefix, "Snackbar")
        .padding(horizontal = AppTheme.sizes.outerSpacingM)

    // Zero elevation and a null border keep the card flat. contentColor sets the default content
    // colour for descendants, although every text below also passes its colour explicitly.
    Surface(
        modifier = snackbarModifier,
        shape = RoundedCornerShape(AppTheme.dimension.dimension02),
        color = colors.backgroundColor,
        contentColor = colors.textColor,
        border = null,
        elevation = AppTheme.dimension.dimensionNull,
    ) {
        // IntrinsicSize.Max makes the row exactly as tall as its tallest child. That lets the
        // action box's fillMaxHeight match the text column's height instead of expanding to the
        // incoming maximum height.
        Row(
            modifier = Modifier
                .padding(AppTheme.sizes.outerSpacingS)
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
        ) {
            // spacedBy inserts gaps only between children that are actually emitted, so leaving
            // out the icon removes its gap too.
            if (iconPainter != null) {
                CocoIcon(
                    modifier = Modifier.size(AppTheme.sizes.sizingL),
                    icon = iconPainter,
                    tint = colors.iconTint,
                )
            }

            // Weighted children are measured after unweighted ones, so the icon and the action
            // label keep their natural width and a long description wraps within the remaining
            // space. mergeDescendants joins the headline and description into one accessibility
            // node that is read as a single unit.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = contentPaddingEnd)
                    .semantics(mergeDescendants = true) {
                        isTraversalGroup = true
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The headline is limited to one line, so a long headline never pushes the
                // description down.
                if (headline != null) {
                    CocoText(
                        modifier = Modifier.testTag("headline"),
                        text = headline,
                        color = colors.textColor,
                        maxLines = 1,
                        style = AppTheme.typography.body2Bolder,
                    )
                }

                // No maxLines is set here, so Ellipsis only takes effect when a height constraint
                // cuts the text. Otherwise the description wraps onto as many lines as it needs.
                CocoText(
                    modifier = Modifier.testTag("description"),
                    text = description,
                    color = colors.textColor,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.body2Default,
                )
            }

            // The whole row-height box is the click target. It has no visual press indication, but
            // it still reports the Button role to accessibility services.
            if (actionLabel != null) {
                Box(
                    modifier = Modifier
                        .testTag("actionLabel")
                        .fillMaxHeight()
                        .clickableWithoutIndication(
                            onClick = onActionPressed,
                            role = Role.Button,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Kotlin's uppercase() is locale-independent, so for example "Change now" is
                    // shown as "CHANGE NOW" on every device.
                    CocoText(
                        text = actionLabel.uppercase(),
                        color = colors.labelColor,
                        maxLines = 1,
                        style = AppTheme.typography.body2Bolder,
                    )
                }
            }
        }
    }
}

/**
 * CocoSnackbar applies its own AppTheme inside, so the outer AppTheme here only wraps the preview
 * around it.
 */
@Preview
@Composable
fun CocoSnackbarHeadlineWithCTAPreview() = AppTheme {
    CocoSnackbar(
        description = "Ihre Bestellung wird verarbeitet die Verarbeitung dauert zwei bis drei Arbeitstage. Sie bekommen Bescheid sobald Ihr Paket versand wurde.",
        headline = "Paket unterwegs",
        actionLabel = "Zu den Bestellungen",
    )
}

@Preview
@Composable
fun CocoSnackbarNoHeadlineWithCTAPreview() = AppTheme {
    CocoSnackbar(
        description = "Set your personal security limits in Online Banking.",
        actionLabel = "Change now",
    )
}

@Preview
@Composable
fun CocoSnackbarHeadlineWithoutCTAPreview() = AppTheme {
    CocoSnackbar(
        description = "Ihre Bestellung wird verarbeitet die Verarbeitung dauert zwei bis drei Arbeitstage. Sie bekommen Bescheid sobald Ihr Paket versand wurde.",
        headline = "Paket unterwegs",
    )
}

@Preview
@Composable
fun CocoSnackbarNoHeadlineWithoutCTAPreview() = AppTheme {
    CocoSnackbar(
        description = "Set your personal security limits in Online Banking.",
    )
}

/**
 * rememberVectorPainter turns the Material CheckCircle vector into a Painter, so the icon slot can
 * be previewed without a drawable resource.
 */
@Preview
@Composable
fun CocoSnackbarHeadlineWithIconPreview() = AppTheme {
    CocoSnackbar(
        description = "Ihre Bestellung wird verarbeitet die Verarbeitung dauert zwei bis drei Arbeitstage. Sie bekommen Bescheid sobald Ihr Paket versand wurde.",
        headline = "Paket unterwegs",
        iconPainter = rememberVectorPainter(Icons.Filled.CheckCircle),
    )
}

@Preview
@Composable
fun CocoSnackbarNoHeadlineWithIconPreview() = AppTheme {
    CocoSnackbar(
        description = "Set your personal security limits in Online Banking.",
        iconPainter = rememberVectorPainter(Icons.Filled.CheckCircle),
    )
}

/**
 * The negative previews mirror the positive ones one-for-one. They differ only in routing through
 * the default-argument AppTheme and negativeColors().
 */
@Preview
@Composable
fun CocoSnackbarHeadlineWithCTANegativePreview() = AppTheme {
    CocoSnackbar(
        description = "Ihre Bestellung wird verarbeitet die Verarbeitung dauert zwei bis drei Arbeitstage. Sie bekommen Bescheid sobald Ihr Paket versand wurde.",
        headline = "Paket unterwegs",
        actionLabel = "Zu den Bestellungen",
        negative = true,
    )
}

@Preview
@Composable
fun CocoSnackbarNoHeadlineWithCTANegativePreview() = AppTheme {
    CocoSnackbar(
        description = "Set your personal security limits in Online Banking.",
        actionLabel = "Change now",
        negative = true,
    )
}

@Preview
@Composable
fun CocoSnackbarHeadlineWithoutCTANegativePreview() = AppTheme {
    CocoSnackbar(
        description = "Ihre Bestellung wird verarbeitet die Verarbeitung dauert zwei bis drei Arbeitstage. Sie bekommen Bescheid sobald Ihr Paket versand wurde.",
        headline = "Paket unterwegs",
        negative = true,
    )
}

@Preview
@Composable
fun CocoSnackbarNoHeadlineWithoutCTANegativePreview() = AppTheme {
    CocoSnackbar(
        description = "Set your personal security limits in Online Banking.",
        negative = true,
    )
}

@Preview
@Composable
fun CocoSnackbarHeadlineWithIconNegativePreview() = AppTheme {
    CocoSnackbar(
        description = "Ihre Bestellung wird verarbeitet die Verarbeitung dauert zwei bis drei Arbeitstage. Sie bekommen Bescheid sobald Ihr Paket versand wurde.",
        headline = "Paket unterwegs",
        iconPainter = rememberVectorPainter(Icons.Filled.CheckCircle),
        negative = true,
    )
}

/**
 * In the last combination, an icon is present and there is no action label, so the text column
 * ends with dimension04 padding.
 */
@Preview
@Composable
fun CocoSnackbarNoHeadlineWithIconNegativePreview() = AppTheme {
    CocoSnackbar(
        description = "Set your personal security limits in Online Banking.",
        iconPainter = rememberVectorPainter(Icons.Filled.CheckCircle),
        negative = true,
    )
}
