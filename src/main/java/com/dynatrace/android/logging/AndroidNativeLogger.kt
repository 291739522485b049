package com.dynatrace.android.logging

import android.util.Log

/**
 * Writes DTLogger's lines to logcat, split into pieces of at most [MAX_LOG_LENGTH] characters.
 */
class AndroidNativeLogger {
    fun debug(tag: String, msg: String) = msg.chunked(MAX_LOG_LENGTH).forEach { Log.d(tag, it) }

    fun info(tag: String, msg: String) = msg.chunked(MAX_LOG_LENGTH).forEach { Log.i(tag, it) }

    fun warning(tag: String, msg: String) = msg.chunked(MAX_LOG_LENGTH).forEach { Log.w(tag, it) }

    fun error(tag: String, msg: String) = msg.chunked(MAX_LOG_LENGTH).forEach { Log.e(tag, it) }
}
