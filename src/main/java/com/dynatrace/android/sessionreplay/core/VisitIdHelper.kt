package com.dynatrace.android.sessionreplay.core

/**
 * Implements the logic to build the visitId.
 *
 * VisitId is build from a given [visitorId] and [sessionNumber]. Optional a [sequenceNumber] can
 * be provided that is attached to the visitId when set.
 */
internal data class VisitIdHelper(
    val visitorId: Long,
    val sessionNumber: Int,
    val sequenceNumber: Int?
) {

    /**
     * Returns visitId based on current [sessionNumber] and [visitorId].
     *
     * VisitId is build based on the following scheme "{visitorId}_{sessionNumber}". If
     * a sequence number is set the VisitId will look like this "{visitorId}_{sessionNumber}-{sequenceNumber}"
     */
    val visitId: String
        get() = if (sequenceNumber != null) "${visitorId}_$sessionNumber-$sequenceNumber" else "${visitorId}_$sessionNumber"

    /**
     * @see [visitorId]
     */
    val strVisitorId: String
        get() = visitorId.toString()
}
