/*
 * System navigation actions, each tied to a fixed integer: BACK 0, HOME 1, RECENTS 2.
 */
package com.dynatrace.android.sessionreplay.model

enum class NavigationType(val value: Int) {
    BACK(0),
    HOME(1),
    RECENTS(2)
}
