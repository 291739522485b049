package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutCoordinates
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

/** The trackers of Compose events, each reporting to the observer its factory was built for. */
internal interface ComposeTrackerFactory {
    val inputTracker: InputTracker?
    val scrollTracker: ScrollTracker?
    val compoundButtonTracker: CompoundButtonTracker?
    val tableReloadTracker: TableReloadTracker?
    val navigationDrawerTracker: NavigationDrawerTracker?
}

internal interface InputTracker {
    fun startInput(text: String, coordinates: LayoutCoordinates?)

    fun addKeystroke(text: String, coordinates: LayoutCoordinates, view: View, window: Window)

    fun endInput(text: String, coordinates: LayoutCoordinates?, view: View, window: Window)
}

internal interface ScrollTracker {
    fun trackScroll(uiComposeView: UIComposeView)
}

internal interface CompoundButtonTracker {
    fun trackCompoundButtonChange(value: Boolean, uiComposeView: UIComposeView)
}

internal interface TableReloadTracker {
    fun trackTableReload(uiComposeView: UIComposeView)
}

internal interface NavigationDrawerTracker {
    fun trackNavigationDrawerOpened(uiComposeView: UIComposeView)

    fun trackNavigationDrawerClosed(uiComposeView: UIComposeView)
}
