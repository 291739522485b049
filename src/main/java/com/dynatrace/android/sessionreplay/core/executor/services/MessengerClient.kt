/*
 * Sends MessengerCode values to MessengerService through a Messenger and queues them until a
 * connection exists. notify adds a code, then either flushes the queue at once or enables the
 * service component and binds. onServiceConnected then flushes the queue. After each flush the
 * component is disabled again. bind has to run first to store the context; without a context,
 * notify only queues.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

import com.dynatrace.android.logging.DTLogger

import java.lang.ref.WeakReference

internal class MessengerClient {

    /**
     * Codes waiting for a connection. Each flush clears all of them, including any whose send
     * threw RemoteException.
     */
    val pendingMessages = mutableListOf<MessengerCode>()
    private var bound: Boolean = false
    private var messenger: Messenger? = null
    private var contextRef: WeakReference<Context>? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            messenger = Messenger(service)
            bound = true
            sendMessages()
        }
        override fun onServiceDisconnected(className: ComponentName) {
            messenger = null
            bound = false
        }
    }

    private fun sendMessages() {
        pendingMessages.forEach {
            // Only the code is sent, as what. arg1 and arg2 are zero and no reply target is set.
            val message: Message = Message.obtain(null, it.code, 0, 0)
            try {
                DTLogger.info("MessengerClient sending message code: ${it.code}")
                messenger?.send(message)
            } catch (e: RemoteException) {
                e.localizedMessage?.let { message -> DTLogger.error("MessengerClient send error: $message") }
            }
        }
        pendingMessages.clear()
        // Disables MessengerService again after the flush, but only if the context is still alive.
        contextRef?.get()?.let { disableService(it) }
    }

    fun notify(message: MessengerCode) {
        pendingMessages.add(message)
        if (bound) {
            sendMessages()
        } else {
            // If there is no stored or live context, the code stays in pendingMessages and nothing
            // is bound.
            contextRef?.get()?.let {
                // Enabling comes first because a disabled component cannot be bound.
                enableService(it)
                it.bindService(Intent(it, MessengerService::class.java), connection, Context.BIND_AUTO_CREATE) }
        }
    }

    fun disableService(context: Context) {
        if(isServiceEnabled(context)) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, MessengerService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    fun enableService(context: Context) {
        if(!isServiceEnabled(context)) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, MessengerService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * True only for the explicit enabled state. The default manifest state counts as not enabled,
     * so enableService still writes the setting.
     */
    fun isServiceEnabled(context: Context) =
        context.let {
            it.packageManager.getComponentEnabledSetting(ComponentName(it, MessengerService::class.java)) ==
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        }

    /**
     * Only keeps a weak reference to the context, and the real bindService call happens later in
     * notify. While already bound this is ignored, so the earlier context is kept.
     */
    fun bind(context: Context) {
        if (bound) { return }

        contextRef = WeakReference(context)
    }

    /**
     * Unbinds through the stored context. If that context has been collected, the flag is still
     * reset.
     */
    fun unbind() {
        if(!bound) return
        contextRef?.get()?.unbindService(connection)
        bound = false
    }
}
