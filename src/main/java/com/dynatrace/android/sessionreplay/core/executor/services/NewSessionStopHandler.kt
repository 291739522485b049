/*
 * Holds at most one StoppableTaskQueue and passes stop requests on to it. With no queue
 * registered, execute does nothing.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

class NewSessionStopHandler {
    private var queue: StoppableTaskQueue? = null

    fun registerQueue(queue : StoppableTaskQueue){
        this.queue = queue
    }

    fun unregisterQueue() {
        this.queue = null
    }

    fun execute(stopPending: Boolean) {
        this.queue?.stop(stopPending)
    }
}
