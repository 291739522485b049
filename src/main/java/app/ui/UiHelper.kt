/*
 * Provides stateless helpers for Android and Compose UI work: clipboard, toasts, keyboard,
 * connectivity, intents, restarting the app, accessibility delegates, span conversion and
 * vibration. Each call stands alone, and no state is kept between calls. Several methods get a
 * platform service or object through a reflective call on the Context. They then cast the result
 * to the type they need. An InvocationTargetException from that call is unwrapped, so callers see
 * the underlying exception instead.
 */
package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * Small UI-related helpers for Compose and platform integrations.
 */
object UiHelper {
    /** The object under the name its Java and binding-adapter callers use. */
    @JvmField
    val instance: UiHelper = this


    /**
     * Does nothing when no ClipboardManager is available. Otherwise it sets the clip and shows a
     * long toast built from the copied text.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        if (clipboard != null) {
            // The clip is set on the RxJava io scheduler. The toast below does not wait for it, so
            // it can appear before the clipboard is updated.
            Single.just(ClipData.newPlainText("", text))
                .subscribeOn(Schedulers.io())
                .subscribe { clip -> clipboard.setPrimaryClip(clip) }
            val message = "" + text
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Scales by the display's font-scaled density. For example, 14 sp with a scaledDensity of 2.0
     * gives 28 px.
     */
    fun spToPx(sp: Float, resources: Resources): Float = sp * resources.displayMetrics.scaledDensity

    /**
     * Reads the whole stream as UTF-8 and closes it after a successful read. An IOException is
     * logged and turned into a null result.
     */
    fun readStream(stream: InputStream): String? {
        return try {
            val bytes = stream.readBytes()
            stream.close()
            String(bytes, Charsets.UTF_8)
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
    }

    /**
     * Wall-clock time in milliseconds, taken from the default Calendar.
     */
    fun currentTimeMillis(): Long = Calendar.getInstance().timeInMillis

    /**
     * A null provider gives an empty item list, and that empty list is still passed to
     * LinkTextFormatter.
     */
    fun buildSpannable(text: String, query: String, context: Context, provider: PhotoTanRouter?): Spannable {
        val spans = provider?.itemsFor(text, query) ?: emptyList()
        return LinkTextFormatter.instance.buildLinkedText(context, spans)
    }

    /**
     * The reflective result is cast with a hard cast, so a result of the wrong type throws
     * ClassCastException. A failed class or method lookup propagates to the caller.
     */
    fun hideKeyboard(view: View) {
        val context = view.context
        val serviceName = ""
        // Looked up by reflection
        val method = Class.forName("").getMethod("", Class.forName(""))
        val service = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            // Rethrows the real cause of the reflective call. If there is no cause, the !! raises
            // a NullPointerException instead.
            throw e.cause!!
        }
        (service as InputMethodManager).hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val serviceName = ""
        // Looked up by reflection
        val method = Class.forName("").getMethod("", Class.forName(""))
        val service = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The soft cast means a missing or unexpected service reports no network instead of
        // throwing.
        val manager = service as? ConnectivityManager ?: return false
        // Returns false when there is no active network or its capabilities are unavailable.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Counts only Wi-Fi, cellular and Ethernet. A network reporting only other transports
        // yields false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun openUri(context: Context, value: String) {
        val intent = Intent()
        intent.action = ""
        intent.data = Uri.parse("" + value)
        // NEW_TASK lets the intent be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Launched by reflection; any failure is only logged
            val method = Class.forName("").getMethod("", Class.forName(""))
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: Throwable) {
            Timber.e("" + intent + "" + e)
        }
    }

    /**
     * A null activity makes this a no-op. Koin is stopped and started again before the relaunch,
     * so the new activities resolve fresh dependencies.
     */
    fun showRestart(activity: Activity?, key: String? = null, value: Boolean? = null) {
        if (activity != null) {
            stopKoin()
            KoinStarter.start(activity)
            val intent = activity.intent
            // The extra is added only when both key and value are given, and it reuses the current
            // launch intent.
            if (key != null && value != null) {
                intent.putExtra(key, value)
            }
            // Finishes this activity and the ones below it in the task with the same affinity,
            // then restarts the same intent.
            activity.finishAffinity()
            activity.startActivity(intent)
        }
    }

    fun setAccessibilityToggle(
        view: View,
        clickable: Boolean,
        longClickable: Boolean,
        labelMode: Int? = null,
        labelId: Int? = null,
        focusable: Boolean = true,
        useLabel: Boolean = false
    ) {
        // Replaces any existing accessibility delegate on the view. All the flags are passed
        // unchanged to ToggleAccessibilityDelegate.
        ViewCompat.setAccessibilityDelegate(
            view,
            ToggleAccessibilityDelegate(clickable, longClickable, labelMode, labelId, focusable, useLabel)
        )
    }

    /** After CMS content is set: a button (isFirst) is announced as clickable, a text is not. */
    fun updateView(view: View, isFirst: Boolean) = setAccessibilityToggle(view, clickable = isFirst, longClickable = false)

    fun showKeyboard(view: View) {
        // Nothing happens if the view cannot take focus.
        if (view.requestFocus()) {
            val context = view.context
            // Looked up by reflection
            val resourcesMethod = Class.forName("").getMethod("")
            val resources = try {
                resourcesMethod.isAccessible = true
                resourcesMethod.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Only show the soft keyboard when no hardware keyboard is present
            if ((resources as Resources).configuration.keyboard != Configuration.KEYBOARD_QWERTY) {
                val serviceContext = view.context
                val serviceName = ""
                // A second reflective lookup, on the same context, gets the input service. A
                // result of the wrong type throws ClassCastException at the cast below.
                val method = Class.forName("").getMethod("", Class.forName(""))
                val service = try {
                    method.isAccessible = true
                    method.invoke(serviceContext, serviceName)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (service as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Copies the plain text first, then maps only bold and italic style spans, underline and
     * foreground colour onto the same ranges. Every other span type is dropped. For example, "Hi
     * there" with a bold StyleSpan over 0..2 becomes a Bold SpanStyle over 0..2.
     */
    fun toAnnotatedString(spanned: Spanned): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.append(spanned.toString())
        // Asking for Any returns every span attached to the text.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                        start,
                        end
                    )
                }
                is UnderlineSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is ForegroundColorSpan -> builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            }
        }
        return builder.toAnnotatedString()
    }

    /**
     * Does nothing if the reflective result is not a Vibrator.
     */
    fun vibrate(context: Context) {
        val serviceName = ""
        // Looked up by reflection
        val method = Class.forName("").getMethod("", Class.forName(""))
        val service = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val vibrator = service as? Vibrator
        if (vibrator != null) {
            val millis = 200L
            // From API 26, a one-shot VibrationEffect at default amplitude is used. Older releases
            // use the plain duration overload, both for 200 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(millis)
            }
        }
    }
}
