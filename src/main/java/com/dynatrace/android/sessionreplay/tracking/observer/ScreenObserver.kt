/*
 * Every callback takes the event time, the view's metadata, a semantics flag and a nullable
 * screenshot. Event-specific metadata, where there is any, comes just before the screenshot.
 */
package com.dynatrace.android.sessionreplay.tracking.observer

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.FragmentMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeyboardMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ResolutionMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import java.util.Date

/** Told what the screen shows: views, dialogs, fragments, keyboard, drawer and resolution changes. */
interface ScreenObserver {
    fun onDisplay(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?)

    /**
     * Dialogs, like navigation drawers below, report showing and hiding as separate calls with
     * identical parameters.
     */
    fun onDialogShown(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?)

    fun onDialogHidden(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?)

    fun onFragmentShown(timeStamp: Date, view: ViewMetadata, semantics: Boolean, fragment: FragmentMetadata, screenshot: Bitmap?)

    fun onKeyboardChange(timeStamp: Date, view: ViewMetadata, semantics: Boolean, keyboard: KeyboardMetadata, screenshot: Bitmap?)

    /**
     * The new resolution is described only by an orientation int.
     */
    fun onResolutionChange(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenResolution: ResolutionMetadata, screenshot: Bitmap?)

    fun onNavigationDrawerOpened(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?)

    fun onNavigationDrawerClosed(timeStamp: Date, view: ViewMetadata, semantics: Boolean, screenshot: Bitmap?)
}
