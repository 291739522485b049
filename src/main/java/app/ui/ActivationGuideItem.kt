/*
 * Immutable guide entry pairing a label and detail text with a kind that may be null.
 */
package app.ui

data class ActivationGuideItem(
    val kind: ActivationKind?,
    val label: String,
    val detail: String,
)
