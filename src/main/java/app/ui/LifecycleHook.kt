package app.ui

import android.app.Application

// Written from its one caller (App.onCreate, before the analytics agent starts): the hook it attaches stands
// nowhere in the tree, so it attaches nothing.
object LifecycleHook {
    @JvmStatic
    fun attachHook(application: Application) {
    }
}
