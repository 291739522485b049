package com.dynatrace.android.sessionreplay.tracking

import android.graphics.Rect
import android.view.View
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.trackers.CompoundButtonTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.CustomEventTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.NavigationDrawerTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.ScrollTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TableReloadTracker

/**
 * Hands each tracked event to its tracker, which reports to the subscribed observer. Without an
 * observer nothing is recorded. Written from its callers.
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
}
