/*
 * Whether the app moved to the foreground or background.
 */
package com.dynatrace.android.sessionreplay.model

enum class LifecycleAction {
    FOREGROUND,
    BACKGROUND
}
