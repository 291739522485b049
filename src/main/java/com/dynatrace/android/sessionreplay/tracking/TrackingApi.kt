package com.dynatrace.android.sessionreplay.tracking

import android.graphics.Rect
import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutCoordinates
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.trackers.CompoundButtonTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.CustomEventTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.DisplayViewTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.GenericEventTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.NavigationDrawerTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.ScrollTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TableReloadTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.compose.ComposeTrackerFactoryAdapter

/**
 * Hands each tracked event to its tracker, which reports to the subscribed observer. Without an observer
 * nothing is recorded.
 */
internal class TrackingApi(private val observer: TrackingObserver?) {
    private val scrollTracker by lazy { ScrollTracker(observer, TrackingManager.screenshotHandler, Injection.maskingValidator) }
    private val tableReloadTracker by lazy {
        observer?.let { TableReloadTracker(it, TrackingManager.screenshotHandler, Injection.maskingValidator) }
    }
    private val compoundButtonTracker by lazy {
        observer?.let { CompoundButtonTracker(it, TrackingManager.screenshotHandler, Injection.maskingValidator) }
    }
    private val navigationDrawerTracker by lazy {
        observer?.let { NavigationDrawerTracker(it, TrackingManager.screenshotHandler, Injection.maskingValidator) }
    }
    private val customEventTracker by lazy {
        observer?.let { CustomEventTracker(it, Injection.uiState, TrackingManager.screenshotHandler) }
    }
    private val genericEventTracker by lazy {
        observer?.let { GenericEventTracker(it, Injection.uiState, TrackingManager.screenshotHandler) }
    }

    private val displayViewTracker by lazy { DisplayViewTracker(observer, TrackingManager.screenshotHandler, Injection.maskingValidator) }
    private val composeTrackers by lazy {
        ComposeTrackerFactoryAdapter(TrackingManager.screenshotHandler).also { adapter -> observer?.let { adapter.updateObserver(it) } }
    }

    fun trackScroll(uiContainer: UIView, scrollX: Int, scrollY: Int) {
        scrollTracker.trackScroll(uiContainer, scrollX, scrollY)
    }

    fun trackTableReload(uiView: UIView) {
        tableReloadTracker?.trackTableReload(uiView)
    }

    fun trackCompoundChange(value: Boolean, uiView: UIView) {
        compoundButtonTracker?.trackCompoundButtonStateChanged(value, uiView)
    }

    fun trackNavigationDrawerOpened(uiView: UIView) {
        navigationDrawerTracker?.trackNavigationDrawerOpened(uiView)
    }

    fun trackNavigationDrawerClosed(uiView: UIView) {
        navigationDrawerTracker?.trackNavigationDrawerClosed(uiView)
    }

    fun trackCustomFull(name: String) {
        customEventTracker?.trackCustomFull(name)
    }

    fun trackCustomPartial(name: String, view: View) {
        customEventTracker?.trackCustomPartial(name, view)
    }

    fun trackCustomArea(name: String, area: Rect) {
        customEventTracker?.trackCustomArea(name, area)
    }

    fun trackGenericEvent(name: String, withScreenshot: Boolean) {
        genericEventTracker?.trackGenericEvent(name, withScreenshot)
    }

    fun trackScroll(uiComposeView: UIComposeView) {
        composeTrackers.scrollTracker?.trackScroll(uiComposeView)
    }

    fun trackTableReload(uiComposeView: UIComposeView) {
        composeTrackers.tableReloadTracker?.trackTableReload(uiComposeView)
    }

    fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView) {
        composeTrackers.compoundButtonTracker?.trackCompoundButtonChange(value, uiComposeView)
    }

    fun trackNavigationDrawerOpened(uiComposeView: UIComposeView) {
        composeTrackers.navigationDrawerTracker?.trackNavigationDrawerOpened(uiComposeView)
    }

    fun trackNavigationDrawerClosed(uiComposeView: UIComposeView) {
        composeTrackers.navigationDrawerTracker?.trackNavigationDrawerClosed(uiComposeView)
    }

    fun trackInputKeystroke(input: String, coordinates: LayoutCoordinates, view: View, window: Window) {
        composeTrackers.inputTracker?.addKeystroke(input, coordinates, view, window)
    }

    /** Gaining focus starts a Compose input, losing it ends the input with the text at that moment. */
    fun trackInputFocus(text: String, coordinates: LayoutCoordinates?, view: View, window: Window, focused: Boolean) {
        if (focused) {
            composeTrackers.inputTracker?.startInput(text, coordinates)
        } else {
            composeTrackers.inputTracker?.endInput(text, coordinates, view, window)
        }
    }

    fun trackComposeDisplay(sourceView: View, sourceWindow: Window?) {
        displayViewTracker.trackDisplayView(UIComposeView(sourceView.getMetadata(), sourceView, sourceWindow))
    }
}
