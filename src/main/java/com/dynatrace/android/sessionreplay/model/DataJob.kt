/*
 * Holds an encoded payload together with its protocol version, visit id and start time, and gives
 * each job a random UUID id by default. It is Serializable, and its equals and hashCode compare
 * the payload by content.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date
import java.util.UUID

class DataJob(
    val protocolVersion: Int,
    val data: ByteArray,
    val visitId: String,
    val startTime: Date,
    val id: String = UUID.randomUUID().toString()
) : Serializable {
    /**
     * A ByteArray compares by reference with ==, so contentEquals below is what makes two jobs
     * with equal bytes match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataJob) {
            return false
        }

        return protocolVersion == other.protocolVersion &&
            data.contentEquals(other.data) &&
            visitId == other.visitId &&
            startTime == other.startTime &&
            id == other.id
    }

    /**
     * Uses contentHashCode so that jobs equal under equals also share a hash.
     */
    override fun hashCode(): Int {
        var result = protocolVersion
        result = 31 * result + data.contentHashCode()
        result = 31 * result + visitId.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
