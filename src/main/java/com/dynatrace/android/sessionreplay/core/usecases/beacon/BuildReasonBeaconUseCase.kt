/*
 * Builds a single REASON beacon from the visitor and visit ids, reason text and time range held in
 * ReasonBeaconData. Unlike the data and image builders it sets no maximum beacon size, and it
 * returns one byte array instead of a list. A builder InvalidSerializationDataException becomes a
 * BeaconSerialization error result.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.ReasonBeaconData
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildReasonBeaconUseCase : UseCase<BuildReasonBeaconUseCase.Params, Result<ByteArray, BeaconSerializationError.BeaconSerialization>> {

    override fun start(params: Params): Result<ByteArray, BeaconSerializationError.BeaconSerialization> =
        try {
            // Only the first array from the builder's list is returned; any further arrays are
            // dropped.
            Result.Success(buildBeacons(params).first())
        } catch (_: InvalidSerializationDataException) {
            Result.Error(BeaconSerializationError.BeaconSerialization)
        }

    /**
     * The nested run blocks make ReasonBeaconData the receiver, so every tag value comes from it.
     */
    private fun buildBeacons(params: Params) = params.run {
        reasonBeaconData.run {
            TaggedBeaconBuilder()
                .withVisitorId(visitorId)
                .withVisitId(visitId)
                .withType(BeaconDataType.REASON)
                .withReason(reason)
                .withEndTime(endTime)
                .withStartTime(startTime)
                .build()
        }
    }

    /**
     * Data-class equality compares the wrapped data using ReasonBeaconData's own equals.
     */
    data class Params(val reasonBeaconData: ReasonBeaconData) : UseCase.Params()
}
