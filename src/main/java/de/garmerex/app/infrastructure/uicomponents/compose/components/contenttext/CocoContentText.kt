/*
 * Renders blocks of themed text, optionally topped by a headline. Each public variant comes in two
 * overloads. The String overload wraps its text in an AnnotatedString, passes no click handler and
 * delegates to the AnnotatedString overload. That overload calls ContentText with a fixed tag and
 * a body/headline style pair from AppTheme.typography. ContentText puts a prefixed test tag on an
 * outer Box and hands layout to ContentTextCore, which picks either a headline column or a single
 * text, while the centered caption variant draws its own single text.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.contenttext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoTextBody(
    testTagPrefix: String? = null,
    text: String,
    headline: String? = null,
    selectable: Boolean = true,
) {
    // Passing null here means text shown through the String overload never reports clicks; callers
    // needing onClick must use the AnnotatedString overload.
    CocoTextBody(testTagPrefix, AnnotatedString(text), headline, selectable, null)
}

@Composable
fun CocoTextBody(
    testTagPrefix: String? = null,
    text: AnnotatedString,
    headline: String? = null,
    selectable: Boolean = true,
    onClick: ((String) -> Unit)? = null,
) {
    // The body is drawn with body1Default and the headline with body1Bolder; the tag "TextBody" is
    // combined with testTagPrefix on the outer Box.
    ContentText(
        testTagPrefix,
        "TextBody",
        text,
        AppTheme.typography.body1Default,
        headline,
        AppTheme.typography.body1Bolder,
        selectable,
        onClick
    )
}

@Composable
fun CocoTextHelper(
    testTagPrefix: String? = null,
    text: String,
    headline: String? = null,
    selectable: Boolean = true,
) {
    CocoTextHelper(testTagPrefix, AnnotatedString(text), headline, selectable, null)
}

@Composable
fun CocoTextHelper(
    testTagPrefix: String? = null,
    text: AnnotatedString,
    headline: String? = null,
    selectable: Boolean = true,
    onClick: ((String) -> Unit)? = null,
) {
    // Same path as CocoTextBody, differing only in the tag and the body2 style pair.
    ContentText(
        testTagPrefix,
        "TextHelper",
        text,
        AppTheme.typography.body2Default,
        headline,
        AppTheme.typography.body2Bolder,
        selectable,
        onClick
    )
}

@Composable
fun CocoCopyTextBig(
    testTagPrefix: String? = null,
    text: String,
    headline: String? = null,
    selectable: Boolean = true,
) {
    CocoCopyTextBig(testTagPrefix, AnnotatedString(text), headline, selectable, null)
}

@Composable
fun CocoCopyTextBig(
    testTagPrefix: String? = null,
    text: AnnotatedString,
    headline: String? = null,
    selectable: Boolean = true,
    onClick: ((String) -> Unit)? = null,
) {
    // Here the body style is h2Lighter and the headline style h2Default, so both come from the h2
    // family.
    ContentText(
        testTagPrefix,
        "CopyTextBig",
        text,
        AppTheme.typography.h2Lighter,
        headline,
        AppTheme.typography.h2Default,
        selectable,
        onClick
    )
}

@Composable
fun CocoCopyTextCaption(
    testTagPrefix: String? = null,
    text: String,
    headline: String? = null,
    selectable: Boolean = true,
) {
    CocoCopyTextCaption(testTagPrefix, AnnotatedString(text), headline, selectable, null)
}

@Composable
fun CocoCopyTextCaption(
    testTagPrefix: String? = null,
    text: AnnotatedString,
    headline: String? = null,
    selectable: Boolean = true,
    onClick: ((String) -> Unit)? = null,
) {
    // With headline left null, the caption renders as a single padded text with no column or
    // spacer.
    ContentText(
        testTagPrefix,
        "CopyTextCaption",
        text,
        AppTheme.typography.captionDefault,
        headline,
        AppTheme.typography.captionBolder,
        selectable,
        onClick
    )
}

@Composable
fun CocoCopyTextCaptionCentered(
    testTagPrefix: String? = null,
    text: String,
    selectable: Boolean = true,
) {
    // Unlike the other String overloads, nothing is dropped here: there is no headline or onClick
    // parameter to pass on.
    CocoCopyTextCaptionCentered(testTagPrefix, AnnotatedString(text), selectable)
}

@Composable
fun CocoCopyTextCaptionCentered(
    testTagPrefix: String? = null,
    text: AnnotatedString,
    selectable: Boolean = true,
) {
    // This variant does not go through ContentText; ContentTextCore takes no alignment parameter,
    // so centering has to be set here.
    Box(
        modifier = Modifier.testTagWithPrefix(testTagPrefix, "CopyTextCaptionCentered"),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxWidth gives the text the whole row, so TextAlign.Center centers it across the
        // padded width rather than inside its own measured width.
        CocoText(
            text = text,
            modifier = Modifier
                .testTag("text")
                .fillMaxWidth()
                .padding(horizontal = AppTheme.sizes.outerSpacingM),
            selectable = selectable,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.captionDefault
        )
    }
}

@Composable
fun ContentText(
    testTagPrefix: String? = null,
    tag: String,
    text: AnnotatedString,
    textStyle: TextStyle,
    headline: String?,
    headlineStyle: TextStyle,
    selectable: Boolean,
    onClick: ((String) -> Unit)?,
) {
    // Only this Box gets the prefixed tag; the children carry the fixed tags "headline" and
    // "text", so tests tell instances apart by the Box's tag.
    Box(
        modifier = Modifier.testTagWithPrefix(testTagPrefix, tag),
        contentAlignment = Alignment.TopStart
    ) {
        ContentTextCore(text, textStyle, headline, headlineStyle, selectable, onClick)
    }
}

/** Shows the text, with the headline above it when one is given. */
@Composable
fun ContentTextCore(
    text: AnnotatedString,
    textStyle: TextStyle,
    headline: String?,
    headlineStyle: TextStyle,
    selectable: Boolean,
    onClick: ((String) -> Unit)?,
) {
    // Width and horizontal padding are built once and applied to whichever node is outermost, so
    // the inset is the same with or without a headline and is never applied twice.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = AppTheme.sizes.outerSpacingM)
    // Only null skips the headline; an empty string still produces the column, an empty headline
    // text and the spacer.
    if (headline != null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            // The headline gets no click handler; onClick only reaches the body text below.
            CocoText(
                text = AnnotatedString(headline),
                modifier = Modifier
                    .testTag("headline")
                    .semantics {
                        // Marks the headline text as a heading in the semantics tree, for
                        // accessibility services.
                        heading()
                    },
                selectable = selectable,
                style = headlineStyle,
            )
            // innerSpacing4XS is the only vertical gap this component adds, and only when a
            // headline is present.
            Spacer(
                modifier = Modifier.height(AppTheme.sizes.innerSpacing4XS)
            )
            // Uses a fresh Modifier rather than the padded one, since the Column already carries
            // the width and padding.
            CocoText(
                text = text,
                modifier = Modifier.testTag("text"),
                selectable = selectable,
                style = textStyle,
                onClickWithTag = onClick
            )
        }
    } else {
        // Without a headline, the padded modifier moves onto the text itself.
        CocoText(
            text = text,
            modifier = modifier.testTag("text"),
            selectable = selectable,
            style = textStyle,
            onClickWithTag = onClick
        )
    }
}

@Composable
fun TextBodyPreview() {
    // Each preview stacks two entries of one variant in a Column inside AppTheme.
    AppTheme {
        Column {
            CocoTextBody(text = PREVIEW_TEXT, headline = "Headline")
            CocoTextBody(text = AnnotatedString(PREVIEW_TEXT + "\nhttps://&+@#/%?=~_\\|^!:,;"))
        }
    }
}

@Composable
fun TextBodyNoHeadlinePreview() {
    AppTheme {
        Column {
            // Both entries omit the headline, unlike TextBodyPreview, which shows one headline
            // case.
            CocoTextBody(text = PREVIEW_TEXT)
            CocoTextBody(text = AnnotatedString(PREVIEW_TEXT + "\nhttps://&+@#/%?=~_\\|^!:,;"))
        }
    }
}

@PreviewCoco
@Composable
fun TextHelperPreview() {
    AppTheme {
        Column {
            CocoTextHelper(text = PREVIEW_TEXT, headline = "Headline")
            CocoTextHelper(text = AnnotatedString(PREVIEW_TEXT + "\nhttps://&+@#/%?=~_\\|^!:,;"))
        }
    }
}

@PreviewCoco
@Composable
fun TextHelperNoHeadlinePreview() {
    AppTheme {
        Column {
            CocoTextHelper(text = PREVIEW_TEXT)
            CocoTextHelper(text = AnnotatedString(PREVIEW_TEXT + "\nhttps://&+@#/%?=~_\\|^!:,;"))
        }
    }
}

@Composable
fun CopyTextBigPreview() {
    AppTheme {
        Column {
            CocoCopyTextBig(text = PREVIEW_TEXT, headline = "Headline")
            CocoCopyTextBig(text = AnnotatedString(PREVIEW_TEXT + "\nhttps://&+@#/%?=~_\\|^!:,;"))
        }
    }
}

@Composable
fun CopyTextBigNoHeadlinePreview() {
    AppTheme {
        Column {
            CocoCopyTextBig(text = PREVIEW_TEXT)
            CocoCopyTextBig(text = AnnotatedString(PREVIEW_TEXT + "\nhttps://&+@#/%?=~_\\|^!:,;"))
        }
    }
}

@Composable
fun CopyTextCaptionPreview() {
    AppTheme {
        Column {
            CocoCopyTextCaption(text = PREVIEW_TEXT, headline = "Headline")
            CocoCopyTextCaption(text = AnnotatedString(PREVIEW_TEXT + "\n4333"))
        }
    }
}

@Composable
fun CopyTextCaptionCenteredPreview() {
    AppTheme {
        Column {
            CocoCopyTextCaptionCentered(text = PREVIEW_TEXT)
            CocoCopyTextCaptionCentered(text = AnnotatedString(PREVIEW_TEXT + "\n4333"))
        }
    }
}

/**
 * Sample text shared by every preview above; as a const it is a compile-time String.
 */
const val PREVIEW_TEXT = "A lot of text for a lot of content" +
        ". Lorem ipsum dolor sit amet, consectetur adipiscing elit. Morbi sollicitudin justo " +
        "vitae. Lorem ipsum dolor sit amet, consectetur adipiscing elit."
