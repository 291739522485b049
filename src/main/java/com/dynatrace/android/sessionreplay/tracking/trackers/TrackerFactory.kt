/*
 * Exposes one nullable property per kind of recorded event, so callers reach each tracker through
 * this interface and check for null before forwarding an event.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

/** Hands out the trackers; each is null while nothing is recorded. */
internal interface TrackerFactory {
    /**
     * The nullable types let an implementation leave a tracker unset; TrackerFactoryImpl fills
     * every one.
     */
    val lifecycleTracker: LifecycleTracker?
    val resolutionTracker: ResolutionTracker?
    val displayViewTracker: DisplayViewTracker?
    val navigationTracker: NavigationTracker?
    val keyboardTracker: KeyboardTracker?
    val fragmentTracker: FragmentTracker?
    val inputTracker: InputTracker?
    val scrollTracker: ScrollTracker?
    val webviewTracker: WebviewTracker?
    val tableReloadTracker: TableReloadTracker?
    val compoundButtonTracker: CompoundButtonTracker?
    val navigationDrawerTracker: NavigationDrawerTracker?
    val customTracker: CustomEventTracker?
    val genericTracker: GenericEventTracker?
}
