/*
 * Extension helpers on Context wrap system services and resources: accessibility state, colors,
 * JSON assets, external intents, display size, clipboard, permissions and locale. The URL and dial
 * helpers go through startExternalActivity, which catches any launch failure and passes it to an
 * optional callback as an AppNotFoundException. Both locale helpers also change the process-wide
 * default Locale.
 */
package com.jalrezo.corecomponents.ui.app

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader

/**
 * A safe cast yields null instead of throwing, so the accessibility checks below fall back to
 * false.
 */
val Context.accessibilityManager get() = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Context?.isTouchExplorationEnabled() = this?.accessibilityManager?.isTouchExplorationEnabled ?: false

@get:RequiresApi(Build.VERSION_CODES.KITKAT)
val Context.anyFeedbackSpokenService get() = this.accessibilityManager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)?.isNotEmpty() ?: false

@ColorInt
fun Context.getColor2(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/**
 * Reified T lets the anonymous TypeToken keep full generic types such as List<Foo> for Gson. The
 * stream is closed in finally, while errors from open or fromJson still propagate.
 */
inline fun <reified T : Any> Context.loadJsonAssetFile(filename: String, gson: com.google.gson.Gson): T {
    var inputStream: java.io.InputStream? = null
    try {
        inputStream = this.assets.open(filename)
        return gson.fromJson(InputStreamReader(inputStream), object : TypeToken<T>() {}.type)
    } finally {
        inputStream?.close()
    }
}

fun Context.openUrl(url: String?, errorHandler: ((error: Throwable) -> Unit)? = null) {
    if (url == null) return
    startExternalActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)), errorHandler)
}

/**
 * A null context or missing window service leaves the Point at (0, 0).
 */
val Context?.displaySize: Point get() {
    val point = Point()
    val wm = this?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val display = wm?.defaultDisplay

    display?.getSize(point)
    return point
}

/**
 * A null intent or context does nothing. With no callback, a failed launch is silently swallowed.
 * With one, the callback gets the original error as the cause.
 */
fun Context?.startExternalActivity(intent: Intent?, onFailure: ((throwable: Throwable) -> Unit)? = null) {
    if (intent != null && this != null) {
        try {
            startActivity(intent)
        } catch (e: Throwable) {
            onFailure?.invoke(AppNotFoundException("Can't find application to handle requested intent", e))
        }
    }
}

fun Context.callPhoneNumber(number: String, onFailure: ((throwable: Throwable) -> Unit)? = null) {
    val phoneIntent = Intent(Intent.ACTION_DIAL)
    phoneIntent.data = Uri.parse("tel:$number")
    startExternalActivity(phoneIntent, onFailure)
}

fun Context.getThemeColor(@AttrRes themeColor: Int): Int {
    val value = TypedValue()
    // resolveRefs true follows attribute references down to the final value.
    theme.resolveAttribute(themeColor, value, true)
    return value.data
}

fun Context.copyToClipboard(label: CharSequence?, text: CharSequence?) {
    if (text == null) return

    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
}

fun Context.hasPermission(permissionType: String): Boolean {
    return when (ContextCompat.checkSelfPermission(this, permissionType)) {
        PackageManager.PERMISSION_GRANTED -> true
        else -> false
    }
}

/**
 * Only the JVM default Locale changes; resource configuration is left as it was.
 */
fun Context.setAppLanguage(localeIso: String) {
    val locale = java.util.Locale(localeIso)
    java.util.Locale.setDefault(locale)
}

fun Context.createConfigurationContext(localeIso: String): Context {
    val locale = java.util.Locale(localeIso)
    java.util.Locale.setDefault(locale)
    val res = this.resources
    // The configuration is copied, so the receiver's own resources keep their locale.
    val config = android.content.res.Configuration(res.configuration)
    config.setLocale(locale)
    // The member createConfigurationContext(Configuration) takes precedence, so this is not
    // recursion into this extension.
    return this.createConfigurationContext(config)
}
