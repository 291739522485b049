/*
 * Runs Linkify for web, email and phone links over a SpannableString copy of the text, then turns
 * each URLSpan it added into a LinkInfo.
 */
package unnamed

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

/**
 * Finds the links in a text, as [LinkifyText] marks them.
 */
object SpannableStr {
    fun getLinkInfos(text: String): List<LinkInfo> {
        val spannable = SpannableString(text)
        Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        return spannable.getSpans(0, spannable.length, URLSpan::class.java).map {
            // The start is inclusive and the end exclusive. Text with no links gives an empty
            // list.
            LinkInfo(it.url, spannable.getSpanStart(it), spannable.getSpanEnd(it))
        }
    }
}
