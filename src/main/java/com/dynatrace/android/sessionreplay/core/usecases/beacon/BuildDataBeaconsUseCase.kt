/*
 * Turns one session chunk into serialized beacon byte arrays tagged as JSON, carrying the chunk's
 * visitor and visit ids, time range and data version plus the tenant's maximum beacon size. start
 * delegates to buildBeacons and maps a builder InvalidSerializationDataException to a
 * BeaconSerialization error result.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionChunk
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildDataBeaconsUseCase(
    private val tenantConfiguration: TenantConfiguration,
) : UseCase<BuildDataBeaconsUseCase.Params, Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization>> {

    /**
     * Only InvalidSerializationDataException becomes Result.Error; any other exception thrown
     * while building propagates to the caller.
     */
    override fun start(params: Params): Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization> =
        try {
            Result.Success(buildBeacons(params))
        } catch (_: InvalidSerializationDataException) {
            Result.Error(BeaconSerializationError.BeaconSerialization)
        }

    /**
     * The nested run blocks make Params and then SessionChunk the receivers, so visitorId,
     * visitId, serializedData, times and dataVersion all come from the chunk.
     */
    private fun buildBeacons(params: Params) = params.run {
        sessionChunk.run {
            TaggedBeaconBuilder()
                .withVisitorId(visitorId)
                .withVisitId(visitId)
                .withType(BeaconDataType.JSON)
                .withJson(serializedData.toString())
                .withEndTime(endTime)
                .withStartTime(startTime)
                .withMaxBeaconSizeInB(tenantConfiguration.maxBeaconSizeInBytes)
                .withDataVersion(dataVersion.toShort())
                .build()
        }
    }

    /**
     * Data-class equality compares the chunk using SessionChunk's own equals.
     */
    data class Params(val sessionChunk: SessionChunk) : UseCase.Params()
}
