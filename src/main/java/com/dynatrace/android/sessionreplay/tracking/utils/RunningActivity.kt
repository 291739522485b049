package com.dynatrace.android.sessionreplay.tracking.utils

import android.app.Activity

/**
 * The resumed activity read from the platform's ActivityThread record map; null when none is resumed or the
 * platform refuses the lookup.
 */
internal fun getRunningActivityByReflection(): Activity? = try {
    val activityThreadClass = Class.forName("android.app.ActivityThread")
    val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
    val activities = activityThreadClass.getDeclaredField("mActivities").apply { isAccessible = true }
        .get(activityThread) as Map<*, *>
    activities.values.filterNotNull().firstNotNullOfOrNull { record ->
        val recordClass = record.javaClass
        val paused = recordClass.getDeclaredField("paused").apply { isAccessible = true }.getBoolean(record)
        if (paused) null else recordClass.getDeclaredField("activity").apply { isAccessible = true }.get(record) as Activity?
    }
} catch (e: ReflectiveOperationException) {
    null
}
