/*
 * Enumerates the kinds of events a session replay can record; toString defers to the enum default,
 * so each constant prints as its declared name, such as INPUT_KEYSTROKE.
 */
package com.dynatrace.android.sessionreplay.model

enum class EventType {
    CUSTOM,
    GESTURE,
    INPUT_START,
    INPUT_END,
    INPUT_KEYSTROKE,
    LIFECYCLE,
    NAVIGATION,
    DISPLAY_VIEW,
    RESOLUTION,
    FRAGMENT,
    ALERTVIEW,
    SCROLL,
    TABLE_RELOAD,
    TOUCH,
    WEBVIEW_LOAD,
    GENERIC_START_SESSION,
    KEYBOARD_SHOWN,
    KEYBOARD_HIDDEN,
    COMPOUND_BUTTON,
    NAVIGATION_DRAWER;

    override fun toString(): String {
        return super.toString()
    }
}
