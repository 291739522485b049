package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import timber.log.Timber

/**
 * Converts tagged text to AnnotatedString for UI rendering.
 *
 * Link markup is replaced by its shown text and annotated, tag markers toggle
 * bold, italic and underline spans, and style keys map to TextStyles taken
 * from the theme typography.
 */
object StyledTextFormatter {

    // Fallback style for missing or unknown style keys
    private val defaultStyle = TextStyle(
        color = Color.Magenta,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppTypography2.fontFamily,
        letterSpacing = (-0.008).sp,
        lineHeight = 24.sp
    )

    // Looks up a style by key, falling back to the default style
    private fun getStyleForTag(tag: String?): TextStyle {
        val key = tag?.replace("", "")
        return key?.let { styleCache[it] } ?: defaultStyle.also {
            Timber.w("" + tag + "")
        }
    }

    // Styles by key, filled once from the theme typography by Content()
    private val styleCache: MutableMap<String, TextStyle> = mutableMapOf()

    // Fills the style map from the theme typography on first composition
    @Composable fun Content() {
        if (styleCache.isNotEmpty()) return
        styleCache.putAll(
            mapOf(
                "" to Theme.typography.titleMedium,
                "" to Theme.typography.titleMedium,
                "" to Theme.typography.caption,
                "" to Theme.typography.caption,
                "" to Theme.typography.labelSmall,
                "" to Theme.typography.titleSmall,
                "" to Theme.typography.bodyLarge,
                "" to Theme.typography.bodyLarge,
                "" to Theme.typography.bodyLarge,
                "" to Theme.typography.bodyLarge,
                "" to Theme.typography.bodyMedium,
                "" to Theme.typography.headlineMedium,
                "" to Theme.typography.headlineMedium,
                "" to Theme.typography.headlineMedium,
                "" to Theme.typography.headlineSmall
            )
        )
    }

    // format string to annotated string
    fun format(content: String): AnnotatedString {
        val tagPattern = Regex("")
        // Group 1 is the annotation, group 2 the text shown in its place
        val linkPattern = Regex("")
        val linkAnnotations = mutableListOf<Pair<String, IntRange>>()
        var text = content
        // Replaced from the end so earlier match ranges stay valid
        for (match in linkPattern.findAll(text).toList().reversed()) {
            if (match.groupValues.size < 3) continue
            val url = match.groupValues[1]
            val label = match.groupValues[2]
            if (url.isNotBlank() && label.isNotBlank()) {
                try {
                    val range = match.range.first until match.range.first + label.length
                    text = text.replaceRange(match.range, label)
                    val removed = match.value.length - label.length
                    for (i in linkAnnotations.indices) {
                        val (laterUrl, laterRange) = linkAnnotations[i]
                        linkAnnotations[i] = Pair(laterUrl, laterRange.first - removed until laterRange.last + 1 - removed)
                    }
                    linkAnnotations.add(Pair(url, range))
                } catch (e: Exception) {
                    Timber.w("" + url + "" + label + "")
                }
            }
        }
        val processedText = AnnotatedText(text, linkAnnotations)

        val lines = tagPattern.split(processedText.processedInput)
        val tags = tagPattern.findAll(processedText.processedInput).map{ tagfield -> tagfield.groupValues[0] }.toList()

        val currentStyles = mutableSetOf<SpanStyle>()
        var offset = 0
        var skipped = 0
        val builder = AnnotatedString.Builder()

        lines.forEachIndexed { index, line ->
            // Append each line with the styles currently switched on
            if (!line.isEmpty()) {
                currentStyles.forEach { builder.addStyle(it, offset, offset + line.length) }

                processedText.linkAnnotations.forEach { (url, range) ->
                    val s = (range.first - skipped).coerceAtLeast(offset)
                    val e = (range.last + 1 - skipped).coerceAtMost(offset + line.length)
                    if (s < e) {
                        builder.addStringAnnotation(tag = "", annotation = url, start = s, end = e)
                        builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), s, e)
                    }
                }
                builder.append(line)
                offset += line.length
            }
            if (index < tags.size) {
                skipped += tags[index].length
                when (tags[index]) {
                    "" -> toggleStyle(currentStyles, SpanStyle(fontWeight = FontWeight.Bold))
                    "" -> toggleStyle(currentStyles, SpanStyle(fontStyle = FontStyle.Italic))
                    "" -> toggleStyle(currentStyles, SpanStyle(textDecoration = TextDecoration.Underline))
                }
            }
        }
        return builder.toAnnotatedString()
    }

    fun toggleStyle(currentStyles: MutableSet<SpanStyle>, style: SpanStyle) {
        if (currentStyles.contains(style)) currentStyles.remove(style) else currentStyles.add(style)
    }

}
