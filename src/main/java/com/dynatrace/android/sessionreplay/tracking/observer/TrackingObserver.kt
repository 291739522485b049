/*
 * Joins the screen, gesture, navigation and input observers with foreground, background, scroll,
 * table reload, compound button, custom and generic events. The result is the single interface
 * that TrackingManager.subscribe hands to the trackers.
 */
package com.dynatrace.android.sessionreplay.tracking.observer

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CustomMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import java.util.Date

/** Receives everything the trackers record; one observer serves all trackers. */
interface TrackingObserver : ScreenObserver, GestureObserver, NavigationObserver, InputObserver {
    /**
     * Foreground and background carry only a time, with no view.
     */
    fun onForeground(timeStamp: Date)

    fun onBackground(timeStamp: Date)

    fun onScroll(timeStamp: Date, view: ViewMetadata, semantics: Boolean, scroll: ScrollMetadata, screenshot: Bitmap?)

    fun onTableReload(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?)

    fun onCompoundStateChanged(timeStamp: Date, view: ViewMetadata, semantics: Boolean, compoundButton: CompoundButtonMetadata, screenshot: Bitmap?)

    fun onCustom(timeStamp: Date, view: ViewMetadata, semantics: Boolean, custom: CustomMetadata, screenshot: Bitmap?)

    /**
     * Takes the event name directly rather than in a metadata object. It is the only callback here
     * that allows null view metadata.
     */
    fun onGenericEvent(timeStamp: Date, name: String, view: ViewMetadata?, semantics: Boolean, screenshot: Bitmap?)
}
