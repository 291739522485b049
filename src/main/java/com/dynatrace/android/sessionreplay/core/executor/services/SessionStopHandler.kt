package com.dynatrace.android.sessionreplay.core.executor.services

import android.content.Context

internal class SessionStopHandler {

    private var queue: StoppableJobQueue? = null

    private var clientMessenger: MessengerClient? = null

    /**
     * Each call builds and binds a new client; unregisterQueue is the release that pairs with it.
     */
    fun registerQueue(queue: StoppableJobQueue, appContext: Context) {
        this.queue = queue
        clientMessenger = MessengerClient().apply {
            bind(appContext)
        }
    }

    /**
     * Drops the registered queue and unbinds the messenger client.
     */
    fun unregisterQueue() {
        queue = null
        clientMessenger?.unbind()
        clientMessenger = null
    }

    /**
     * Optionally stops the registered queue, then sends the stop session message through the messenger client.
     */
    fun execute(stopQueue: Boolean) {
        // The queue is stopped before the stop message is sent. Both calls do nothing before
        // registerQueue or after unregisterQueue.
        if (stopQueue) {
            queue?.stop()
        }
        clientMessenger?.notify(MessengerCode.STOP_SESSION)
    }

    fun getMessengerClient(): MessengerClient? {
        return clientMessenger
    }
}
