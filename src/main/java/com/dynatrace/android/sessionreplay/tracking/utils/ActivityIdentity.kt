/*
 * Pairs an activity's component class name with its identity hash code, ignoring any overridden
 * hashCode.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import android.app.Activity
import kotlin.Pair

object ActivityIdentity {

    fun activityInfoPair(activity: Activity): Pair<String, Int> {
        return Pair(
            activity.componentName.className,
            System.identityHashCode(activity)
        )
    }
}
