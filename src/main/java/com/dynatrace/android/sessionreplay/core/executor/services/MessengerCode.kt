/*
 * Pairs each messenger message kind with a fixed integer code, 1 through 5.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

enum class MessengerCode(val code: Int) {
    STOP_CURRENT(1),
    STOP_EMERGENCY(2),
    TASK_PROCESSED(3),
    TRACK_TASK_PROCESSED(4),
    STOP_SESSION(5)
}
