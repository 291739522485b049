/*
 * The observer interfaces take each of these as their event-specific argument. CheckpointMetadata
 * appears only inside GestureMetadata.
 */
package com.dynatrace.android.sessionreplay.tracking.model

// What the trackers pass on with each recorded event, besides the view's own metadata.

data class ScrollMetadata(val x: Int, val y: Int)

/**
 * The duration is a Long in milliseconds, next to the touch position.
 */
data class TouchMetadata(val touchDurationMs: Long, val x: Int, val y: Int)

data class CheckpointMetadata(val time: Long)

data class GestureMetadata(val checkpoints: List<CheckpointMetadata>)

/**
 * Only state is required; the touch position and size default to 0 when not given.
 */
data class KeyboardMetadata(
    val state: Boolean,
    val resizeTouchX: Int = 0,
    val resizeTouchY: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
)

data class ResolutionMetadata(val orientation: Int)

data class FragmentMetadata(val name: String)

data class CustomMetadata(val name: String)

data class CompoundButtonMetadata(val action: Action) {
    enum class Action { ON, OFF, UNDEFINED }
}

/**
 * The start, keystroke and end records all carry inputModificationId. inputIdentifier may be null
 * in start and end only.
 */
data class InputStartMetadata(
    val inputModificationId: String,
    val inputName: String,
    val inputIdentifier: String?,
    val inputValue: String,
)

data class KeystrokeMetadata(val inputModificationId: String, val inputValue: String)

data class InputEndMetadata(
    val inputModificationId: String,
    val inputName: String,
    val inputIdentifier: String?,
    val duration: Long,
    val inputValue: String,
)
