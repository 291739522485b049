package com.dynatrace.android.sessionreplay.core.manager.model

import java.util.BitSet

/**
 * This is a data class which contains the bitset representation of the flags which
 * controls the behaviour of the Full Session feature. For now only two flags, collection and
 * sending are implemented.
 *
 * Flags lookup is done using a BitSet. BitSet have a nice built-in support for conversion from long.
 */
data class SelfMonitoringFlags(

    val selfmonitoring: Int

) {
    /**
     * A negative Int sign-extends into bits 32..63, but only bits 0 and 1 are read. For example, 3
     * enables both flags and 1 enables only collection.
     */
    private val flags = BitSet.valueOf(longArrayOf(selfmonitoring.toLong()))

    /**
     * Getters for the two flags read from the server response.
     */
    fun isFSSelfMonitoringSendingEnabled() = flags[FS_SELFMONITORING_SENDING_ENABLED_FLAG]
    fun isFSSelfMonitoringCollectionEnabled() = flags[FS_SELFMONITORING_COLLECTION_ENABLED_FLAG]

    private companion object {
        // Flag definition for the server FS self monitoring after the server response.
        const val FS_SELFMONITORING_COLLECTION_ENABLED_FLAG = 0
        /**
         * These are bit indexes into selfmonitoring, not masks.
         */
        const val FS_SELFMONITORING_SENDING_ENABLED_FLAG = 1
    }
}
