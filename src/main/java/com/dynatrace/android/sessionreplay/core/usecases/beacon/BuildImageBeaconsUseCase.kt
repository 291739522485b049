/*
 * Builds beacon byte arrays for one screenshot, tagged as IMAGE with its screenshot id, the
 * visitor and visit ids and the tenant's maximum beacon size. start delegates to buildBeacons and
 * maps a builder InvalidSerializationDataException to a BeaconSerialization error result. Params
 * carries a ByteArray, so it defines content-based equality by hand.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildImageBeaconsUseCase(
    private val tenantConfiguration: TenantConfiguration,
) : UseCase<BuildImageBeaconsUseCase.Params, Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization>> {

    /**
     * Any exception other than InvalidSerializationDataException propagates unchanged.
     */
    override fun start(params: Params): Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization> =
        try {
            Result.Success(buildBeacons(params))
        } catch (_: InvalidSerializationDataException) {
            Result.Error(BeaconSerializationError.BeaconSerialization)
        }

    /**
     * Start and end time are both set to the single capture time, so the beacon covers one
     * instant.
     */
    private fun buildBeacons(params: Params) = params.run {
        TaggedBeaconBuilder()
            .withVisitorId(visitorId)
            .withVisitId(visitId)
            .withType(BeaconDataType.IMAGE)
            .withImageId(screenshotId)
            .withImage(image)
            .withEndTime(time)
            .withStartTime(time)
            .withMaxBeaconSizeInB(tenantConfiguration.maxBeaconSizeInBytes)
            .build()
    }

    /**
     * A plain class rather than a data class, because generated equality would compare the image
     * array by reference.
     */
    class Params(
        val visitorId: String,
        val visitId: String,
        val image: ByteArray,
        val screenshotId: String,
        val time: Long,
    ) : UseCase.Params() {

        /**
         * Two Params holding separate arrays with identical bytes compare equal through
         * contentEquals.
         */
        override fun equals(other: Any?) = when {
            this === other -> true
            other is Params ->
                other.visitId == visitId &&
                    other.visitorId == visitorId &&
                    other.image.contentEquals(image) &&
                    other.screenshotId == screenshotId &&
                    other.time == time
            else -> false
        }

        /**
         * Mixes the same five fields as equals with multiplier 31, using contentHashCode so
         * equal-content images give equal hashes.
         */
        override fun hashCode() =
            (((visitorId.hashCode() * 31 + visitId.hashCode()) * 31 + image.contentHashCode()) * 31 +
                screenshotId.hashCode()) * 31 + time.hashCode()
    }
}
