package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.annotation.StringRes
import de.garmerex.app.infrastructure.uicomponents.R

/** The kind of a badge; CocoBadge picks its background, text colour and arrow icon from it. [contentDescription]
 * is what a screen reader says for the kind (CocoSingleHorizontalBar reads it). */
enum class BadgeTag(@StringRes val contentDescription: Int) {
    NEGATIVE(R.string.badge_tag_negative),
    POSITIVE(R.string.badge_tag_positive),
    NEUTRAL_NEGATIVE(R.string.badge_tag_neutral_negative),
    NEUTRAL_FILLED(R.string.badge_tag_neutral_filled),
    NEUTRAL(R.string.badge_tag_neutral),
    WARNING(R.string.badge_tag_warning),
}
