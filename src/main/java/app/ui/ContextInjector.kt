/*
 * Writes a Context into a static field through reflection, but only when a static field read first
 * is still null; the read stays null if its reflection fails.
 */
package app.ui

import android.content.Context

object ContextInjector {

    @JvmStatic
    fun injectContext(context: Any?) {
        // Locking on ContextLock's class makes the check and the write one step, so concurrent
        // callers cannot both store a context.
        synchronized(ContextLock::class.java) {
            var current: Any? = null
            // Reflection failures are ignored on purpose
            try {
                val holderClass = Class.forName("")
                val holderField = holderClass.getDeclaredField("")
                holderField.isAccessible = true
                current = holderField.get(null)
            } catch (e: Throwable) {
            }
            // Only register the given context when none is stored yet
            if (current as Context? == null && context != null) {
                // This cast is outside any try, so a non-Context argument throws
                // ClassCastException to the caller.
                val appContext = context as Context
                try {
                    val contextClass = Class.forName("")
                    val contextField = contextClass.getDeclaredField("")
                    contextField.isAccessible = true
                    contextField.set(null, appContext)
                } catch (e: Throwable) {
                }
            }
        }
    }

}
