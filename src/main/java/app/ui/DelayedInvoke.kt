package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Coroutine block that waits for delayMs and then runs action once.
fun delayedInvoke(delayMs: Long, action: () -> Unit): suspend CoroutineScope.() -> Unit = {
    delay(delayMs)
    action()
}
