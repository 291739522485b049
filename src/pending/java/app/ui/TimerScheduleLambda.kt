/*
 * Marks the timer state as cancelled, then schedules a delayed task on a new Timer after the
 * timeout.
 */
package app.ui

import java.util.Timer

class TimerScheduleLambda(private val timerState: PhotoTanViewModel6) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        timerState.isCancelled = true
        Timer().schedule(DelayedPostTask(timerState), PhotoTanViewModel6.getTimeoutMillis())
    }
}
