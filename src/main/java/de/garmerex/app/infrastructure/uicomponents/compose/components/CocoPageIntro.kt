/*
 * Renders a page intro block with a headline over a subline, on a plain colour or on a cropped
 * background image. The String overloads wrap their texts in AnnotatedString and delegate to the
 * matching AnnotatedString overloads. Those add the background to the caller's modifier and pass
 * it to CocoPageIntroCore, which does the shared layout, test tags and semantics. The image
 * variant additionally wraps its content in AppTheme with isDarkTheme set to true. Two previews
 * render one variant each.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Plain-text overload for the colour variant; with the default null colour the block gets a
 * transparent background.
 */
@Composable
fun CocoPageIntro(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    mainText: String,
    subText: String,
    color: Color? = null,
) = CocoPageIntro(
    modifier = modifier,
    semanticPrefix = semanticPrefix,
    mainText = AnnotatedString(mainText),
    subText = AnnotatedString(subText),
    color = color,
)

/**
 * Plain-text overload for the image variant; because backgroundImage has no default, a call
 * without it resolves to the colour variant.
 */
@Composable
fun CocoPageIntro(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    mainText: String,
    subText: String,
    backgroundImage: Painter,
) = CocoPageIntro(
    modifier = modifier,
    semanticPrefix = semanticPrefix,
    mainText = AnnotatedString(mainText),
    subText = AnnotatedString(subText),
    backgroundImage = backgroundImage,
)

/**
 * Shows a block with a headline and sub text.
 */
@Composable
fun CocoPageIntro(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    mainText: AnnotatedString,
    subText: AnnotatedString,
    color: Color? = null,
) {
    // The background is chained before the core's own modifiers, so it wraps the full-width box; a
    // null colour becomes Color.Transparent, which leaves whatever is behind visible.
    CocoPageIntroCore(
        modifier = modifier.background(color ?: Color.Transparent),
        semanticPrefix = semanticPrefix,
        mainText = mainText,
        subText = subText,
    )
}

/**
 * Shows a block with a headline and sub text.
 */
@Composable
fun CocoPageIntro(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    mainText: AnnotatedString,
    subText: AnnotatedString,
    backgroundImage: Painter,
) {
    // Theme values read inside this block, such as the typography used by the core, come from this
    // dark AppTheme call rather than from the caller's theme.
    AppTheme(isDarkTheme = true) {
        CocoPageIntroCore(
            modifier = modifier.paint(backgroundImage, contentScale = ContentScale.Crop),
            semanticPrefix = semanticPrefix,
            mainText = mainText,
            subText = subText,
        )
    }
}

/**
 * Shows a block with a headline and sub text.
 */
@Composable
fun CocoPageIntroCore(
    modifier: Modifier,
    semanticPrefix: String? = null,
    mainText: AnnotatedString,
    subText: AnnotatedString,
) {
    // With mergeDescendants, screen readers get headline and subline as one node; the test tag is
    // prefixed with semanticPrefix when one is given.
    Box(
        modifier = modifier
            .testTagWithPrefix(semanticPrefix, "PageIntro")
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { isTraversalGroup = true },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(
                vertical = AppTheme.sizes.outerSpacingS,
                horizontal = AppTheme.sizes.outerSpacingM
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingXS),
        ) {
            // The heading semantics let accessibility services jump to this headline even though
            // it is merged into the parent node.
            CocoText(
                text = mainText,
                modifier = Modifier
                    .testTag("headline")
                    .semantics { heading() },
                style = AppTheme.typography.h2Lighter,
            )
            CocoText(
                text = subText,
                modifier = Modifier.testTag("subline"),
                style = AppTheme.typography.h2Default
            )
        }
    }
}

/**
 * Preview of the colour variant with no colour, so the background is transparent.
 */
@Preview
@Composable
fun CocoPageIntroPreview() {
    AppTheme {
        CocoPageIntro(
            mainText = "Kontoliste",
            subText = "Girokonten, Festgeld, Tagesgeld",
        )
    }
}

/**
 * Preview of the image variant, using a ColorPainter in place of a bitmap so no resources are
 * needed.
 */
@Preview
@Composable
fun CocoPageIntroWithImagePreview() {
    AppTheme {
        CocoPageIntro(
            mainText = "Kontoliste",
            subText = "Girokonten, Festgeld, Tagesgeld",
            backgroundImage = ColorPainter(Color.DarkGray),
        )
    }
}
