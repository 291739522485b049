package app.ui

import android.app.Application

object LifecycleHook {
    @JvmStatic
    fun attachHook(application: Application) {
    }
}
