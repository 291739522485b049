/*
 * Holds processed text together with string-labelled character ranges for its link annotations.
 */
package app.ui

import kotlin.ranges.IntRange
import kotlin.Pair

data class AnnotatedText(
    val processedInput: String,
    val linkAnnotations: List<Pair<String, IntRange>>,
)
