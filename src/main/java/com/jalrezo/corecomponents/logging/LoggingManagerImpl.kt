package com.jalrezo.corecomponents.logging

import android.util.Log

/**
 * Debug log that writes only when enabled.
 */
class LoggingManagerImpl(private val enabled: Boolean) {
    fun d(message: String) {
        if (enabled) Log.d("corecomponents", message)
    }
}
