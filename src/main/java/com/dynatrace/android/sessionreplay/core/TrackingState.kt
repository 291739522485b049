package com.dynatrace.android.sessionreplay.core

/**
 * Holds the current tracking state after initial agent setup.
 */
internal class TrackingState {

    /**
     * Returns current visitId beacons should be associated with.
     */
    var currentVisitId: String? = null
}
