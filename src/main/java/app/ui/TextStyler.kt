package app.ui

import android.widget.TextView

/** Puts CMS text items on a text view: their texts, one per line, as spannable text. */
object TextStyler {
    fun applyTextItems(view: TextView, items: List<ChallengeState>) =
        view.setText(items.joinToString("\n") { it.text.orEmpty() }, TextView.BufferType.SPANNABLE)
}
