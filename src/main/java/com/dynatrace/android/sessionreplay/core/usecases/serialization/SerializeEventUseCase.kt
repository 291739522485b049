/*
 * Holds the JSON key strings that the serialization package shares for writing event fields.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

internal const val KEY_EVENTS = "events"
internal const val KEY_TYPE = "type"
internal const val KEY_START_TIME = "startTime"
internal const val KEY_NAME = "name"
internal const val KEY_COORDINATES = "coord"
internal const val KEY_MASKED = "masked"
internal const val KEY_SCREENSHOT_ID = "screenshotId"
