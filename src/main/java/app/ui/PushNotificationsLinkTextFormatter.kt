package app.ui

import android.content.Context
import android.text.SpannableString
import android.text.util.Linkify

/** The push info text with its links marked. */
class PushNotificationsLinkTextFormatter {
    fun format(context: Context, text: String): CharSequence =
        SpannableString(text).also { Linkify.addLinks(it, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS) }

    companion object {
        @JvmField
        val instance = PushNotificationsLinkTextFormatter()
    }
}
