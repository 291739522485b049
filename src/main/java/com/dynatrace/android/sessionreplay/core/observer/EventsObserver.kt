/*
 * Maps each tracking-layer callback to one event model and passes it to the private track step.
 * That step drops the event when no visit is current; otherwise it runs inside a block that the
 * context executor gives a context. View metadata becomes UI metadata, and the caller's semantics
 * flag is stored as the masked value. Touch, gesture, navigation and lifecycle callbacks build no
 * UI metadata. A screenshot is PNG-encoded, its info is read from the bytes, it is saved to the
 * temporary store, and its id and size are set on the event before a task to store the event is
 * enqueued.
 */
package com.dynatrace.android.sessionreplay.core.observer

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.trackEventTask
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshots.SaveTmpScreenshotUseCase
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfoHelper
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.DisplayViewEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.GenericEvent
import com.dynatrace.android.sessionreplay.model.LifecycleAction
import com.dynatrace.android.sessionreplay.model.LifecycleEvent
import com.dynatrace.android.sessionreplay.model.UIMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CustomMetadata
import com.dynatrace.android.sessionreplay.tracking.model.FragmentMetadata
import com.dynatrace.android.sessionreplay.tracking.model.GestureMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeyboardMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ResolutionMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.TouchMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.io.ByteArrayOutputStream
import java.util.Date

/**
 * Turns what the tracking layer reports into events of the current visit: each screenshot is
 * stored as a temporary image first, then the event is queued for storing. Nothing is kept while
 * no visit is current.
 */
internal class EventsObserver(
    private val contextExecutor: ContextExecutor,
    private val trackingState: TrackingState,
    private val taskManager: TaskManager,
    private val screenshotInfoHelper: ScreenshotInfoHelper,
    private val saveTmpScreenshotUseCase: SaveTmpScreenshotUseCase,
) : TrackingObserver {

    /**
     * The visit id is read before the executor block, so the event is stored under the visit that
     * was current when it was reported, even if the block runs later.
     */
    private fun track(event: Event, screenshot: Bitmap? = null) {
        // With no current visit, nothing is done: the screenshot is not encoded and no task is
        // queued.
        val visitId = trackingState.currentVisitId ?: return
        contextExecutor.execute { context ->
            if (screenshot != null) {
                // PNG is lossless, so the quality value of 100 does not change the encoded bytes.
                val bytes = ByteArrayOutputStream().also { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
                // The info comes from the encoded bytes, not from the bitmap; its id keys both the
                // temporary image and the event, which links the two.
                val info = screenshotInfoHelper.getScreenshotInfo(bytes)
                // The image is saved before the event is enqueued, so it is already in the
                // temporary store when the store task is queued.
                saveTmpScreenshotUseCase.start(SaveTmpScreenshotUseCase.Params(info.id, bytes))
                // Both fields are set on the event before it is wrapped in the task params, so the
                // stored event carries them.
                event.screenshotId = info.id
                event.screenshotSize = info.size
            }
            // This call stays inside the executor block because enqueueTask needs the context that
            // the block receives; each event becomes its own task, whether or not it has a
            // screenshot.
            taskManager.enqueueTask(context, trackEventTask(TrackEventUseCase.Params(visitId, event)))
        }
    }

    /**
     * Height, width and the x and y positions are copied unchanged, so the UI metadata keeps the
     * units of the tracking layer's view metadata.
     */
    private fun ViewMetadata.toUi(masked: Boolean) = UIMetadata(viewHeight, viewWidth, positionX, positionY, masked)

    /**
     * Used by every callback that has no event class of its own; a null view gives an event with
     * no UI metadata.
     */
    private fun generic(type: EventType, timeStamp: Date, view: ViewMetadata?, semantics: Boolean) =
        GenericEvent(type, startTime = timeStamp, uIMetadata = view?.toUi(semantics))

    /**
     * Display and custom events hold their UI metadata in metadata, while generic and fragment
     * events use uIMetadata.
     */
    override fun onDisplay(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?) =
        track(DisplayViewEvent(startTime = timeStamp, metadata = view.toUi(semantics)), screenshot)

    /**
     * Shown and hidden dialogs both map to ALERTVIEW, so the stored event alone does not tell them
     * apart.
     */
    override fun onDialogShown(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?) =
        track(generic(EventType.ALERTVIEW, timeStamp, view, semantics), screenshot)

    override fun onDialogHidden(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?) =
        track(generic(EventType.ALERTVIEW, timeStamp, view, semantics), screenshot)

    override fun onFragmentShown(timeStamp: Date, view: ViewMetadata, semantics: Boolean, fragment: FragmentMetadata, screenshot: Bitmap?) =
        track(FragmentEvent(startTime = timeStamp, uIMetadata = view.toUi(semantics), fragmentName = fragment.name), screenshot)

    /**
     * keyboard.state true gives KEYBOARD_SHOWN, and false gives KEYBOARD_HIDDEN.
     */
    override fun onKeyboardChange(timeStamp: Date, view: ViewMetadata, semantics: Boolean, keyboard: KeyboardMetadata, screenshot: Bitmap?) =
        track(generic(if (keyboard.state) EventType.KEYBOARD_SHOWN else EventType.KEYBOARD_HIDDEN, timeStamp, view, semantics), screenshot)

    override fun onResolutionChange(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenResolution: ResolutionMetadata, screenshot: Bitmap?) =
        track(generic(EventType.RESOLUTION, timeStamp, view, semantics), screenshot)

    override fun onNavigationDrawerOpened(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?) =
        track(generic(EventType.NAVIGATION_DRAWER, timeStamp, view, semantics), screenshot)

    /**
     * Opened and closed drawers share NAVIGATION_DRAWER, in the same way as the two dialog
     * callbacks.
     */
    override fun onNavigationDrawerClosed(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?) =
        track(generic(EventType.NAVIGATION_DRAWER, timeStamp, view, semantics), screenshot)

    /**
     * semantics is passed as false, but with a null view no UI metadata is built, so the flag is
     * never read.
     */
    override fun onTouch(timeStamp: Date, systemTimestamp: Long, touch: TouchMetadata) =
        track(generic(EventType.TOUCH, timeStamp, null, false))

    override fun onGesture(timeStamp: Date, gesture: GestureMetadata) =
        track(generic(EventType.GESTURE, timeStamp, null, false))

    /**
     * Back, home and recents navigation all become NAVIGATION events with no view and no
     * screenshot.
     */
    override fun onBackNavigation(timeStamp: Date) = track(generic(EventType.NAVIGATION, timeStamp, null, false))

    override fun onHomeNavigation(timeStamp: Date) = track(generic(EventType.NAVIGATION, timeStamp, null, false))

    override fun onRecentsNavigation(timeStamp: Date) = track(generic(EventType.NAVIGATION, timeStamp, null, false))

    /**
     * Input start takes no screenshot, unlike keystroke and input end, so its event never gets a
     * screenshot id.
     */
    override fun onInputStart(timeStamp: Date, view: ViewMetadata, semantics: Boolean, inputStart: InputStartMetadata) =
        track(generic(EventType.INPUT_START, timeStamp, view, semantics))

    override fun onKeystroke(timeStamp: Date, view: ViewMetadata, semantics: Boolean, keystroke: KeystrokeMetadata, screenshot: Bitmap?) =
        track(generic(EventType.INPUT_KEYSTROKE, timeStamp, view, semantics), screenshot)

    override fun onInputEnd(timeStamp: Date, view: ViewMetadata, semantics: Boolean, inputEnd: InputEndMetadata, screenshot: Bitmap?) =
        track(generic(EventType.INPUT_END, timeStamp, view, semantics), screenshot)

    /**
     * Lifecycle events carry neither a view nor a screenshot; only the action and the time tell
     * foreground from background.
     */
    override fun onForeground(timeStamp: Date) = track(LifecycleEvent(LifecycleAction.FOREGROUND, startTime = timeStamp))

    override fun onBackground(timeStamp: Date) = track(LifecycleEvent(LifecycleAction.BACKGROUND, startTime = timeStamp))

    override fun onScroll(timeStamp: Date, view: ViewMetadata, semantics: Boolean, scroll: ScrollMetadata, screenshot: Bitmap?) =
        track(generic(EventType.SCROLL, timeStamp, view, semantics), screenshot)

    override fun onTableReload(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?) =
        track(generic(EventType.TABLE_RELOAD, timeStamp, view, semantics), screenshot)

    override fun onCompoundStateChanged(timeStamp: Date, view: ViewMetadata, semantics: Boolean, compoundButton: CompoundButtonMetadata, screenshot: Bitmap?) =
        track(generic(EventType.COMPOUND_BUTTON, timeStamp, view, semantics), screenshot)

    override fun onCustom(timeStamp: Date, view: ViewMetadata, semantics: Boolean, custom: CustomMetadata, screenshot: Bitmap?) =
        track(CustomEvent(custom.name, startTime = timeStamp, metadata = view.toUi(semantics)), screenshot)

    /**
     * Unlike the other callbacks that take a view, this one accepts a null view, which gives an
     * event without UI metadata.
     */
    override fun onGenericEvent(timeStamp: Date, name: String, view: ViewMetadata?, semantics: Boolean, screenshot: Bitmap?) {
        // The match on the enum constant's name is exact and case-sensitive: "SCROLL" gives
        // EventType.SCROLL, while "scroll" or an unknown name drops the event without any error.
        val type = EventType.values().firstOrNull { it.name == name } ?: return
        track(generic(type, timeStamp, view, semantics), screenshot)
    }
}
