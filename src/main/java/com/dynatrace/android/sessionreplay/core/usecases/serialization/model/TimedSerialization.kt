/*
 * Holds a JSON object together with a start time and an end time, both stored as longs.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization.model

import org.json.JSONObject

internal class TimedSerialization(val startTime: Long, val endTime: Long, val json: JSONObject)
