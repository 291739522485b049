package app.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

/** Builds display text from CMS content items. */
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

    /** The items' texts in the given colour. */
    fun buildSpannable(context: Context, items: List<ChallengeState>, colorCode: Int): Spannable {
        val text = buildLinkedText(context, items)
        text.setSpan(ForegroundColorSpan(colorCode), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    fun rebuildText(context: Context, items: List<ChallengeState>): CharSequence = buildLinkedText(context, items)

    fun setTextWithLinks(view: TextView, items: List<ChallengeState>, colorCode: Int?, setMovementMethod: Boolean) {
        view.text = if (colorCode == null) buildLinkedText(view.context, items) else buildSpannable(view.context, items, colorCode)
        if (setMovementMethod) view.movementMethod = LinkMovementMethod.getInstance()
    }

    fun applyColorSpan(context: Context, text: Spannable, styleRes: Int, range: IntRange) {
        text.setSpan(TextAppearanceSpan(context, styleRes), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** One text view per item, styled by the item's style id. */
    fun addItems(
        layout: LinearLayout,
        contentList: List<ChallengeState>,
        colorCode: Int? = null,
        cmsColor: Int? = null,
        setMovementMethod: Boolean = true,
        requestFocusMethod: (() -> Unit)? = null,
        isFirstViewHeading: Boolean = false
    ) {
        contentList.forEachIndexed { index, item ->
            val view = TextView(layout.context)
            if (item.styleType != 0) TextViewCompat.setTextAppearance(view, item.styleType)
            setTextWithLinks(view, listOf(item), colorCode ?: cmsColor, setMovementMethod)
            if (index == 0 && isFirstViewHeading) ViewCompat.setAccessibilityHeading(view, true)
            layout.addView(view)
        }
        requestFocusMethod?.invoke()
    }

    companion object {
        @JvmField
        val instance = LinkTextFormatter()
    }
}
