package com.dynatrace.android.internal.api.compose.handler

import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.layout.LayoutInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolderWrapper
import com.dynatrace.android.internal.api.compose.util.getDeviceResolution
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.screenshot.getWindow
import kotlinx.coroutines.Job

/**
 * Handler responsible for managing display events in the Compose framework.
 *
 * This class handles key events such as:
 * - Composable detachment from Windows
 * - Navigation events
 * - Request measure events
 * - Composable attachment to Windows
 *
 * It acts as a central point for processing various UI-related events and triggering
 * appropriate actions based on the event type. It ensures that display-related operations
 * are properly handled and tracked.
 */
internal class DisplayEventHandler(
    private val composeViewHolderWrapper: ComposeViewHolderWrapper
) : CoroutineHandler() {

    // Contains data required for remeasuring the display
    private var remeasureDisplayData = RemeasureDisplayData()

    // The current route of the NavHost to track navigation changes
    private var lastNavigatorRoute: String = ""

    /**
     * Removes a composable view holder from the Compose platform when it is detached from its window.
     *
     * @param view The [View] acting as the host for the composable, which has been detached from its window.
     */
    fun onDetachedFromWindow(view: View) {
        // Keyed by the root view, the same key used when attaching, so a holder registered under a
        // DecorView is removed when any view under it detaches.
        val rootView = view.rootView
        composeViewHolderWrapper.detachComposeViewHolder(rootView)
    }

    /**
     * Handles navigation between different destinations in a navigation controller.
     *
     * This method is triggered after a navigation event occurs, providing valuable insight into
     * user behavior through session replay functionality. It identifies navigation events within
     * the same graph and between different composable destinations.
     *
     * ```xml
     * NavHost(                                                       ---- Navigation graph
     *             startDestination = "topLevelRoute"
     *         ) {
     *             composable("topLevelRoute") { TopLevelRouteScreen(...) }
     *             navigation(
     *                 route = "nestedGraphRoute",
     *                 startDestination = "nestedInitialRoute"
     *             ) {
     *                 composable("nestedInitialRoute") {  ... }  ---- Composable destinations (nested)
     *                 composable("nestedScreenRoute")  {  ... }
     *             }
     *         }
     * ```
     * @param navDestination The current navigation destination
     */
    fun onNavControllerNavigate(navDestination: NavDestination) {
        // A null route is ignored, and repeating the last route returns early so repeated
        // callbacks are not tracked twice.
        navDestination.route?.let { newRoute ->
            if (lastNavigatorRoute == newRoute) return

            // Stop potential re-measuring displays
            remeasureDisplayData.allowRemeasureDisplays = false

            // Stored before the delay, so a repeat of this route during the 850 ms wait is
            // dropped.
            lastNavigatorRoute = newRoute

            // Scenario - We must delay navigation tracking and distinguish whether the user
            // navigates to:
            // #1 a screen
            // #2 a partial screen (bottom sheet or dialog), or
            // #3 back to the current screen (e.g., swiping down from bottom sheet to main screen).

            // We apply a default delay after the navigation event is triggered,
            // assuming the event's result—i.e. a new screen—will drop within the threshold.
            // If this is the case, we trigger the tracking event.
            launchWithDelay(NAVIGATION_DELAY, false) {
                // We only care about the latest added view holder (screen)
                val topViewHolder = composeViewHolderWrapper.getLast()

                // These launches are not cancellable, so two different routes within 850 ms both
                // run and each tracks whichever holder is last when it fires. With no holder,
                // remeasuring stays disabled until the next attach or navigation.
                topViewHolder?.let { viewHolder ->
                    // The triggered navigation points to a new (partial) screen
                    TrackingManager.getTrackingApi().trackComposeDisplay(
                        sourceView = viewHolder.view, sourceWindow = viewHolder.window
                    )

                    // Update the state reflecting display change
                    remeasureDisplayData.run {
                        // The current view becomes the baseline, so the measuring job's equality
                        // check passes only while this view stays current.
                        allowRemeasureDisplays = true
                        lastKnownAndroidComposeView = currentAndroidComposeView
                    }
                }
            }
        }
    }

    /**
     * Handles POP-like navigation events in a back stack.
     *
     * Navigation back to a screen (independent of its type: composable, navigation graph, or a partial screen)
     * is triggered using the [androidx.navigation.NavController.popBackStack] API.
     *
     * This method is necessary to track navigation events that are not followed by a `popBackStack` call.
     * This can occur when using [androidx.compose.runtime.DisposableEffect] to detect screen departure,
     * such as when remembering a custom [androidx.navigation.compose.NavHostController].
     *
     * Scenario:
     * ```xml
     *     val externalNavController = rememberNavController()
     *
     *     NavHost(navController = externalNavController)
     *
     *     DisposableEffect(LocalLifecycleOwner.current) {
     *         onDispose {
     *             navController.popBackStack()  // 'navController' points to external NavHostController
     *         }
     *     }
     * ```
     * @param navBackStackEntry The back stack entry to find appropriate NavHost parent
     */
    fun onNavControllerPopBackStack(navBackStackEntry: NavBackStackEntry) {
        // We can access a NavHost associated with remembered NavHostController
        // using the parent of the current destination ONLY
        val initialRouteOfNavHost: String =
            navBackStackEntry.destination.parent?.startDestinationRoute ?: return

        // Break a potential navigation loop
        if (lastNavigatorRoute == initialRouteOfNavHost) return

        // Stop potential re-measuring displays
        // Ensure that the 'measuringJob' will NOT be triggered
        remeasureDisplayData.allowRemeasureDisplays = false

        // Save last navigator route
        lastNavigatorRoute = initialRouteOfNavHost

        // Scenario - We must delay navigation tracking and distinguish whether the user
        // navigates to:
        // #1 a screen
        // #2 a partial screen (bottom sheet or dialog), or
        // #3 back to the current screen (e.g., swiping down from bottom sheet to main screen).
        //
        // We apply a default delay after the navigation event is triggered,
        // assuming the event's result—i.e. new screen—will drop within threshold.
        // If this is the case, we trigger the tracking event.
        launchWithDelay(NAVIGATION_DELAY) {
            // We only care about the latest added view holder
            val topViewHolder = composeViewHolderWrapper.getLast()

            // Same delayed path as navigate; the stored start route makes a following navigate to
            // that route return early.
            topViewHolder?.let { viewHolder ->
                // The currently triggered navigation points to a new (partial) screen
                TrackingManager.getTrackingApi().trackComposeDisplay(
                    sourceView = viewHolder.view, sourceWindow = viewHolder.window
                )

                // Reset the state aiming to inform the request measure API
                // that we navigated to a new screen
                remeasureDisplayData.run {
                    // Re-enables measuring that was turned off above for the whole 850 ms wait.
                    allowRemeasureDisplays = true
                    lastKnownAndroidComposeView = currentAndroidComposeView
                }
            }
        }
    }

    /**
     * Handles remeasuring and layout requests for Compose elements.
     * THIS IS THE TRIGGER THAT DETECTS DISPLAY CHANGES WITHIN THE SAME SCREEN
     * @param isLayoutScrollable Whether the measured layout is scrollable; scrollable layouts are ignored
     *
     * It allows detecting new displays appearing within the same screen
     *
     * The data has been tested based on the following Compose elements:
     *
     * |1 Type of navigator       |2 Composable                       |3 Android Compose View measurement |
     * |--------------------------|-----------------------------------|-----------------------------------|
     * | NavHost                  | [androidx.compose.material.BottomSheetScaffold] | triggered                         |
     * | NavHost                  | [androidx.compose.material.AlertDialog]         | not triggered                     |
     * |--------------------------|-----------------------------------|-----------------------------------|
     * | BottomNavigation         | NavHost                | triggered                         |
     * | BottomNavigation         | [androidx.compose.material.BottomSheetScaffold] | triggered                         |
     * | BottomNavigation         | [androidx.compose.material.AlertDialog]         | not triggered                     |
     * | BottomNavigation         | [androidx.compose.material3.ModalBottomSheet]   | triggered                         |
     * | BottomNavigation         | [androidx.compose.material3.ModalBottomSheetLayout] | triggered                     |
     * | BottomNavigation         | [androidx.compose.material3.BasicAlertDialog]   | NOT triggered                         |
     *
     * In both scenarios, rapid scrolling through `LazyColumn`, `LazyRow` (LazyList composables)
     * disables the listener and prevents it from receiving all events on the measurement thread immediately.
     * The final measure event is detected, and once it is, we start monitoring for the threshold.
     * The measurement threshold is based on the device's screen size.
     */
    fun onRequestMeasure(
        layoutInfo: LayoutInfo, isLayoutScrollable: Boolean, isScrolling: Boolean
    ) {
        // Measures arriving while navigation tracking is pending are dropped, because
        // allowRemeasureDisplays is false from the navigation event until its delayed task runs.
        if (isLayoutScrollable || !remeasureDisplayData.allowRemeasureDisplays) return

        // For various apps, I have noticed that rapid scrolling (swiping up and down) on the vertical scrollable axis
        // causes the Compose framework to emit MULTIPLE events of isScrolling == false and layoutInfo.getVisibleItemsInfo().isEmpty() === true
        // To detect display changes, we only need the state where the items list is not empty, which means that a remeasurement has been completed.
        //
        // We are mainly looking for:
        // #1 Sheets - Jetpack's BottomSheetScaffold, ModalBottomSheetLayout, ModalBottomSheet API
        // #2 Partial Compose screens nested in the top-level view
        if (isScrolling) {
            // User scrolling is causing remeasurements
            // We want to prevent receiving those events when they are expected
            remeasureDisplayData.measuringJob?.cancel()
            // Scrolling only cancels the pending job; a later non-scrolling measure that reaches
            // the threshold starts a new one.
            return
        }

        // We confirmed that the flow is in the measuring state for a certain period of time,
        // now we can check whether the threshold has been reached
        with(remeasureDisplayData) {
            // Height must reach 90% of the device height and width must equal it exactly. For a
            // 1080x2400 device the threshold is 1080x2160: 1080x2200 passes, 1000x2400 does not.
            if (layoutInfo.height < sizeThreshold.height || layoutInfo.width != sizeThreshold.width) return // threshold not reached yet

            // All pre-conditions have been met, no need to wait for another request measure
            measuringJob?.cancel()

            // Cancelling then relaunching debounces, so only the last qualifying measure within
            // 200 ms can track.
            measuringJob = launchWithDelay(MEASURE_DELAY) {
                // We need to make sure that threshold validation is performed when the application is still
                // on the same screen where it was initially validated, as newer measuring can trigger
                // different path
                if (allowRemeasureDisplays && currentAndroidComposeView == lastKnownAndroidComposeView) {
                    // After a new attach the current view differs from the last known one, so the
                    // first qualifying measure only records the baseline below and a later one
                    // tracks.
                    composeViewHolderWrapper.getLast()
                        ?.also { viewHolder ->
                            // The triggered navigation points to a new (partial) screen
                            TrackingManager.getTrackingApi().trackComposeDisplay(
                                sourceView = viewHolder.view, sourceWindow = viewHolder.window
                            )
                        }
                }
                // Runs whether or not tracking happened, so the next measure on the same view can
                // pass the check.
                lastKnownAndroidComposeView = currentAndroidComposeView
            }
        }
    }

    /**
     * Discover the Compose view holders when they are attached to a window.
     * This event does not provide a direct reference to [androidx.compose.material3.AlertDialog],
     * however, with Compose Instrumentation aimed to deliver information about
     * the available Android Compose Views (NOT Compose) - it gives us a hint that
     * dialog has been opened, and is available for interaction with.
     */
    fun onAttachedToWindow(
        view: View, layoutInfo: LayoutInfo
    ) {
        // Global layout fires on every layout pass; the listener stays until the view has a real
        // size or is detached.
        val observer = view.viewTreeObserver
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A detached view returns a different observer, so remove from the one registered on.
                if (!view.isAttachedToWindow) {
                    observer.removeOnGlobalLayoutListener(this)
                    return
                }
                // Zero-size passes keep the listener registered for a later pass.
                if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return
                // Remove the listener to ensure it's only called once
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val rootView = view.rootView
                // Matched by simple class name; other roots are not registered but still update
                // the measure state below.
                if (rootView.javaClass.simpleName == "DecorView") {
                    composeViewHolderWrapper.attachComposeViewHolder(
                        keyView = rootView, window = view.getWindow(), layoutInfo = layoutInfo
                    )
                }

                // Runs for every attached view, so the latest attached view resets the threshold
                // and becomes current.
                with(remeasureDisplayData) {
                    allowRemeasureDisplays = true
                    sizeThreshold = with(view.context.getDeviceResolution()) {
                        // The only exception where the width has enough threshold is when dealing with BottomSheetScaffold
                        // that occupies the whole width of the screen
                        // See `onRequestMeasure` method for details
                        Size(width, (height * MEASURE_HEIGHT_MULTIPLIER).toInt())
                    }
                    // The hash code serves as identity and is compared with
                    // lastKnownAndroidComposeView in the measuring job.
                    currentAndroidComposeView = view.hashCode()
                }
            }
        })
    }

    /**
     * Data class used to store state related to tracking measurements and layout for specific views.
     *
     * @property allowRemeasureDisplays Indicates whether remeasurement is allowed for the current context (true/false).
     * @property sizeThreshold The threshold for layout changes.
     * @property currentAndroidComposeView The hash code of the current view being tracked, used to detect any changes in view.
     * @property lastKnownAndroidComposeView The hash code of the last known view, used to compare and detect updates.
     * @property measuringJob The coroutine job associated with the current measurement task.
     */
    private class RemeasureDisplayData(
        var allowRemeasureDisplays: Boolean = false,
        var sizeThreshold: Size = Size(0, 0),
        var currentAndroidComposeView: Int = 0,
        var lastKnownAndroidComposeView: Int = 0,
        var measuringJob: Job? = null
    )

    companion object {
        /**
         * Wait between a navigation event and tracking, during which remeasuring is disabled.
         */
        private const val NAVIGATION_DELAY = 850L // ms

        /**
         * Debounce window for qualifying measure requests.
         */
        private const val MEASURE_DELAY = 200L // ms

        /**
         * A layout counts as a new display from 90% of the device height.
         */
        private const val MEASURE_HEIGHT_MULTIPLIER = 0.90
    }
}
