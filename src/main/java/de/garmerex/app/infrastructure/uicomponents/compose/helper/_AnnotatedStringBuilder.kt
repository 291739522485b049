/*
 * Extension functions on Compose's AnnotatedString.Builder that add link styling, "url"
 * annotations, clickable links or bold spans. The setLink, setLinkAll and setStyleBetweenTags
 * functions search `text` and apply the offsets they find to the builder, so the builder must
 * already hold `text` from position 0. The appendLink and withClickableText functions instead
 * append new styled text. Their default styles read AppTheme, which is why they are @Composable.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString.Builder
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import com.jalrezo.corecomponents.helper.indexOfOrNull
import com.jalrezo.corecomponents.helper.indicesOf

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Applies linkColor style and a clickAction to all times the linkText was found in the original text
 */
@Composable
fun Builder.setLinkAll(
    text: String,
    linkText: String,
    url: String,
    linkColor: SpanStyle = AppTheme.typography.body1Link.toSpanStyle()
) = text.indicesOf(linkText)
    .toList()
    .forEach {
        // The end is exclusive: "Terms" found at 4 gives the range 4 until 9.
        val endPos = it + linkText.length
        addStyle(linkColor, it, endPos)
        // The range is tagged "url", so a click handler can look up the url by that tag.
        addStringAnnotation("url", url, it, endPos)
    }

/**
 * Applies linkColor style and a clickAction to the first time the linkText was found in the original text
 */
@Composable
fun Builder.setLink(
    text: String,
    linkText: String,
    url: String,
    linkColor: SpanStyle = AppTheme.typography.body1Link.toSpanStyle(),
) {
    // If linkText is not found, the builder is left unchanged.
    val linkIndex = text.indexOfOrNull(linkText) ?: return
    val endPos = linkIndex + linkText.length
    addStyle(linkColor, linkIndex, endPos)
    addStringAnnotation(
        "url",
        url,
        linkIndex,
        endPos
    )
}

/**
 * Appends linkText with linkColor style, annotated with the given url
 */
@Composable
fun Builder.appendLink(
    linkText: String,
    url: String,
    linkColor: SpanStyle = AppTheme.typography.body1Link.toSpanStyle(),
) {
    // The annotation is pushed before appending so it covers exactly linkText, and pop() closes
    // it.
    pushStringAnnotation("url", url)
    withStyle(linkColor) {
        append(linkText)
    }
    pop()
}

@Composable
fun Builder.withClickableText(
    text: String,
    tag: String,
    onClick: (LinkAnnotation) -> Unit,
    linkColor: SpanStyle = AppTheme.typography.body1Link.copy(color = AppTheme.color.textButtonLink).toSpanStyle(),
) {
    // Clicking the appended text calls onClick with this annotation.
    withLink(LinkAnnotation.Clickable(
        tag = tag,
        styles = TextLinkStyles(style = linkColor),
        linkInteractionListener = LinkInteractionListener(onClick)
    )) {
        append(text)
    }
}

@Composable
fun Builder.setStyleBetweenTags(
    text: String,
    tag: String,
    style: SpanStyle = AppTheme.typography.body1Bolder.toSpanStyle(),
) {
    val indices = text.indicesOf(tag)
    val indexCount = indices.count()
    // Tags must come in pairs, so a missing or odd count styles nothing.
    if (indexCount == 0 || indexCount % 2 != 0) {
        return
    }

    var pos = 1 //not 0
    while (pos < indexCount) {
        // With tag indices 2 and 8, the range is 2 until 9, which covers the first character of
        // the closing tag.
        addStyle(
            style = style,
            start = indices.elementAt(pos - 1),
            end = indices.elementAt(pos) + 1
        )
        // Stepping by 2 walks the index pairs (0,1), (2,3), and so on.
        pos += 2
    }
}
