/*
 * Holds one stored visit; the three flags below are read from sessionState, so at most one of them
 * is true at a time.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

/** One recorded visit, as stored in the session table. */
data class Session(
    val visitId: String,
    val deviceWidth: Int,
    val deviceHeight: Int,
    val isPartiallySent: Boolean = false,
    val didCrash: Boolean = false,
    val lastEventConsumedTimeMillis: Long = 0,
    val sessionState: SessionState = SessionState.RECORDING,
) : Serializable {
    /**
     * The default state RECORDING leaves all three flags false.
     */
    val isTrimCrash: Boolean get() = sessionState == SessionState.TRIM_CRASH
    val isCrash: Boolean get() = sessionState == SessionState.CRASH
    val isFull: Boolean get() = sessionState == SessionState.FULL
}
