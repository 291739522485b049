/*
 * Holds three static entry points that accept their arguments and return at once without doing
 * anything.
 */
package com.dynatrace.android.sessionreplay.core

import android.content.Context
import android.content.Intent
import android.os.Messenger

internal object ServiceMessenger {
    /**
     * JvmStatic lets Java callers invoke each of these as a static method.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun enqueueWork(applicationContext: Context, action: Int, appMessenger: Messenger) {}

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun processIntent(intent: Intent) {}

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun notifyTaskFinished(isEventTask: Boolean) {}
}
