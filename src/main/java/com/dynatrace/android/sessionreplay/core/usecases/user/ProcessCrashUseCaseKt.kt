/*
 * A session needs crash reporting when any of its three flags is set.
 */
package com.dynatrace.android.sessionreplay.core.usecases.user

import com.dynatrace.android.sessionreplay.model.Session

internal fun Session.hasToReportCrash(): Boolean {
    return isTrimCrash || isCrash || isFull
}
