/*
 * Sends both Java crashes and custom crashes to the same CrashHandler.crash() call, ignoring every
 * thread, exception, name, reason and stack-trace argument it receives.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import com.dynatrace.android.agent.crash.CrashListener
import com.dynatrace.android.sessionreplay.core.manager.CrashHandler

internal class SessionReplayCrashListener(val crashHandler: CrashHandler) : CrashListener {

    override fun notifyJavaCrash(thread: Thread?, exception: Throwable?) {
        crashHandler.crash()
    }

    override fun notifyCustomCrash(platformType: String?, crashName: String?, reason: String?, stacktrace: String?) {
        crashHandler.crash()
    }
}
