/*
 * Holds the current activity's view and name, shared between listeners.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal class UIState {
    var currentView: UIView? = null
    var currentActivityName: String? = null
}
