package app.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder

/** Builds display text from CMS content items (written from its callers: UiHelper.buildSpannable). */
class LinkTextFormatter {
    /** The items' texts, one per line. */
    fun buildLinkedText(context: Context, items: List<ChallengeState>): Spannable {
        val builder = SpannableStringBuilder()
        items.forEachIndexed { index, item ->
            if (index > 0) builder.append('\n')
            builder.append(item.text.orEmpty())
        }
        return builder
    }

    companion object {
        @JvmField
        val instance = LinkTextFormatter()
    }
}
