/*
 * Listens for the system broadcast that closes system dialogs and turns its reason extra into HOME
 * or RECENTS navigation events on the navigation tracker. startWatch creates and registers a
 * single receiver, and later calls do nothing while that receiver is held.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.dynatrace.android.sessionreplay.tracking.trackers.NavigationTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

internal class NavigationWatcher(private val trackerFactory: TrackerFactory) {

    private val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    private var receiver: NavigationReceiver? = null

    fun startWatch(context: Context) {
        if (receiver == null) {
            receiver = NavigationReceiver(trackerFactory).apply {
                // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, so
                // other apps cannot deliver broadcasts to it; older versions use the two-argument
                // overload.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(this, filter)
                }
            }
        }
    }

    fun stopWatchForTesting(context: Context) {
        context.unregisterReceiver(receiver)
    }

    class NavigationReceiver(val trackerFactory: TrackerFactory) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                // A missing reason, or any reason other than the two constants below, produces no
                // event.
                if (reason != null) {
                    if (reason == SYSTEM_DIALOG_REASON_HOME_KEY) {
                        trackerFactory.navigationTracker?.trackNavigationEvent(NavigationTracker.NavigationType.HOME)
                    } else if (reason == SYSTEM_DIALOG_REASON_RECENT_APPS) {
                        trackerFactory.navigationTracker?.trackNavigationEvent(NavigationTracker.NavigationType.RECENTS)
                    }
                }
            }
        }

        companion object {
            /**
             * The extra key and the reason values compared in onReceive.
             */
            const val SYSTEM_DIALOG_REASON_KEY = "reason"
            const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
            const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        }
    }
}
