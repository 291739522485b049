/*
 * Renders a text string as styled, clickable Compose text, along with a plain heading label and a
 * banner that pairs the two. LabelText runs in two passes. The first rewrites link matches into
 * their visible labels and records each target with its character range. The second splits the
 * result on marker matches, toggling span styles and mapping the recorded link ranges onto the
 * output as annotations. NoticeBanner picks a color from the notice's flags and stacks TextLabel
 * above LabelText in one padded column.
 */
package app.ui

import obbezo.conditionalModifier
import com.jalrezo.corecomponents.ui.app.startExternalActivity
import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import timber.log.Timber

const val fallbackText: String = ""

@Composable
fun LabelText(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color,
    style: TextStyle = AppTheme.typography.body,
    textAlign: TextAlign = TextAlign.Start
) {
    // A null or empty text renders nothing at all, not even an empty Text.
    if (text.isNullOrEmpty()) return

    var plainText: String = text
    val markerRegex = Regex("")
    val linkRegex = Regex("")
    val builder = AnnotatedString.Builder()
    val links = mutableListOf<Pair<String, IntRange>>()
    // Links are replaced by their visible text from the last match backwards, keeping target and range
    for (match in linkRegex.findAll(plainText).toList().reversed()) {
        // Matches that lack both capture groups (target and label) are skipped and stay in the
        // text unchanged.
        if (match.groupValues.size < 3) continue
        val target = match.groupValues[1]
        val label = match.groupValues[2]
        if (!target.isBlank() && !label.isBlank()) {
            try {
                // The link range is measured in the rewritten text, starting where the match began
                // and spanning only the label.
                val range = match.range.first until match.range.first + label.length
                plainText = plainText.replaceRange(match.range, label)
                val removed = match.value.length - label.length
                // Earlier links shift left by the removed length. For example, with a 20-character
                // match and a 5-character label, 15 characters are removed, so a link recorded at
                // 40 until 45 becomes 25 until 30.
                for (i in links.indices) {
                    val (laterTarget, laterRange) = links[i]
                    links[i] = Pair(laterTarget, laterRange.first - removed until laterRange.last + 1 - removed)
                }
                links.add(Pair(target, range))
            } catch (e: Exception) {
                // Any failure only logs a warning and moves on to the next match, so that link
                // stays as raw text.
                Timber.w("" + target + "" + label + "")
            }
        }
    }
    val parsed = AnnotatedText(plainText, links)
    val parts = markerRegex.split(parsed.processedInput)
    val markers = markerRegex.findAll(parsed.processedInput).map { it.value }.toList()
    val activeStyles = mutableSetOf<SpanStyle>()
    // position counts characters already appended to the builder, and skipped counts marker
    // characters dropped so far.
    var position = 0
    var skipped = 0
    parts.forEachIndexed { index, part ->
        if (part.isNotEmpty()) {
            val end = position + part.length
            for (spanStyle in activeStyles) {
                // Each style that is currently on covers the whole part.
                builder.addStyle(spanStyle, position, position + part.length)
            }
            for ((target, range) in parsed.linkAnnotations) {
                // Link ranges are in processedInput coordinates, so skipped marker characters are
                // subtracted and the result is clamped to this part. For example, a range of 4..8
                // with 2 skipped becomes 2 until 7.
                val start = maxOf(position, range.first - skipped)
                val stop = minOf(end, range.last + 1 - skipped)
                if (start < stop) {
                    // The annotation value is the link target, and ClickableText hands it to
                    // onClick when that span is tapped.
                    builder.addStringAnnotation("", target, start, stop)
                    builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, stop)
                }
            }
            builder.append(part)
            position += part.length
        }
        // Each marker between two parts switches its style on or off for the following text
        if (index < markers.size) {
            val marker = markers[index]
            skipped += marker.length
            // Each recognized marker toggles a single style, and an unrecognized marker is still
            // counted in skipped without changing any style.
            if (marker == "") {
                StyledTextFormatter.toggleStyle(activeStyles, SpanStyle(fontWeight = FontWeight.Bold))
            } else if (marker == "") {
                StyledTextFormatter.toggleStyle(activeStyles, SpanStyle(fontStyle = FontStyle.Italic))
            } else if (marker == "") {
                StyledTextFormatter.toggleStyle(activeStyles, SpanStyle(textDecoration = TextDecoration.Underline))
            }
        }
    }
    val annotatedText = builder.toAnnotatedString()
    val context = LocalView.current.context
    // A tapped link is parsed as a Uri and opened through an ACTION_VIEW intent.
    ClickableText(
        modifier = modifier,
        text = annotatedText,
        color = color,
        textAlign = textAlign,
        style = style,
        onClick = { link: String -> context.startExternalActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
    )
}

const val placeholderText: String = ""

@Composable
fun TextLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    style: TextStyle = AppTheme.typography.title,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier.semantics { heading() },
        color = color,
        textAlign = textAlign,
        style = style
    )
}

/**
 * The preview functions render sample labels inside the preview theme host.
 */
@Composable
fun PreviewSimpleLabel() {
    PreviewHost.AppTheme {
        TextLabel(text = "Title", color = Color.Unspecified)
    }
}

@Composable
fun PreviewTextLabel() {
    PreviewHost.AppTheme {
        LabelText(text = "Message", color = Color.Unspecified)
    }
}

@Composable
fun PreviewLabels() {
    PreviewHost.AppTheme {
        TextLabel(text = "Title", color = Color.Unspecified)
    }
}

@Composable
fun PreviewLinkedText() {
    PreviewHost.AppTheme {
        LabelText(text = "Message", color = Color.Unspecified)
    }
}

@Composable
fun NoticeBanner(
    modifier: Modifier = Modifier,
    notice: AccountSettings,
    headerStyle: TextStyle = AppTheme.typography.title,
    bodyStyle: TextStyle = AppTheme.typography.body,
    textAlign: TextAlign = TextAlign.Start,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    val view = LocalView.current
    val pressed by remember { mutableStateOf(false) }
    // A highlighted notice uses the highlight color and any other notice uses the accent color,
    // but only when tinted. Otherwise content is used.
    val color = if (notice.highlighted) {
        AppTheme.colors.highlight.takeIf { notice.tinted } ?: AppTheme.colors.content
    } else {
        AppTheme.colors.accent.takeIf { notice.tinted } ?: AppTheme.colors.content
    }
    Column(
        modifier = modifier
            .padding(start = Dimens.contentPadding, end = Dimens.contentPadding, bottom = Dimens.contentPadding)
            .conditionalModifier(enabled && !loading) {
                // A click only performs a virtual-key haptic, and the click handler is attached
                // only when enabled and not loading.
                clickable(enabled = !pressed) { view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) }
            }
            .conditionalModifier(!(enabled || loading)) { alpha(0.5f) }
    ) {
        TextLabel(text = notice.title, color = color, style = headerStyle, textAlign = textAlign)
        // The message goes through LabelText, so its link and marker handling applies, and a null
        // or empty message adds nothing below the title.
        LabelText(
            text = notice.message,
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            color = color,
            style = bodyStyle,
            textAlign = textAlign
        )
    }
}
