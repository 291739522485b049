/*
 * Holds one value and pushes each real change to subscribed listeners. Writes go through the value
 * setter, which compares with equals and calls notifyListeners only on a change. Subscribe and
 * unsubscribe guard the listener list with its own lock.
 */
package com.dynatrace.android.sessionreplay.tracking.compose

import com.dynatrace.android.logging.DTLogger

internal class ObservableValue<T>(
    initialValue: T,
) {
    private var _value: T = initialValue
    private val listeners = mutableListOf<ValueChangeListener<T>>()

    var value: T
        get() = _value
        set(newValue) {
            // Assigning an equal value does nothing, so listeners never get two notifications in a
            // row for the same value.
            if (_value != newValue) {
                _value = newValue
                notifyListeners(_value)
            }
        }

    fun subscribe(listener: ValueChangeListener<T>) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    fun unsubscribe(listener: ValueChangeListener<T>) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    private fun notifyListeners(newValue: T) {
        // A snapshot is taken under the lock so listeners may subscribe or unsubscribe during a
        // callback without disturbing the loop.
        val listenersCopy =
            synchronized(listeners) {
                listeners.toList()
            }
        listenersCopy.forEach { listener ->
            try {
                listener.onValueChanged(newValue)
            } catch (e: Exception) {
                DTLogger.tracking("Problem trying to notify value change to listener: $listener, error $e")
            }
        }
    }
}
