package app.ui

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import java.io.IOException
import java.io.RandomAccessFile
import timber.log.Timber

// The name ContextFactory3 (KoinModules7) registers it under.
typealias AccessibilityStateChecker = AccessibilityServiceChecker

class AccessibilityServiceChecker(
    val context: Context
) : DispatchTarget {
    override fun dispatch(key: Int, vararg args: Any?): Any? = null

    override fun target(): String {
        return enabledServices()
    }

    private fun enabledServices(): String {
        // A failed service lookup is logged and treated as "no manager"
        val am = (try {
            context.getSystemService(Context.ACCESSIBILITY_SERVICE)
        } catch (t: Throwable) {
            Timber.log(LogTags.DEFAULT.priority, t)
            null
        }) as? AccessibilityManager

        return if (am?.isEnabled == true) {
            val serviceInfos = am.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_ALL_MASK
            )
            serviceInfos.map { info ->
                info.resolveInfo.serviceInfo?.name ?: ""
            }.joinToString("", limit = 10)
        } else ""
    }

    companion object {
        // Reads the int stored 20 bytes before the given offset and compares it with the expected marker
        @JvmStatic
        @Throws(IOException::class)
        fun hasMagicAt(file: RandomAccessFile, offset: Long): Boolean =
            (offset - 20L)
                .takeIf { it >= 0L }
                ?.let { file.seek(it); file.readInt() == (RuntimeKey.value() xor 0x12B0FCC0) }
                ?: false
    }
}
