/*
 * Copies the replay settings of the server's configuration into the configuration controller. On
 * the way, the retention time goes through minutesToMillis and asMillis, and the beacon size limit
 * goes through kilobytesToBytes.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.utils.kilobytesToBytes
import com.dynatrace.android.sessionreplay.core.utils.minutesToMillis
import com.dynatrace.android.sessionreplay.model.asMillis

/** Stores the replay part of the server's configuration. */
internal class SaveServerConfigurationUseCase(
    private val configurationController: ConfigurationController,
) : UseCaseNoResult<SaveServerConfigurationUseCase.Params> {
    /**
     * No value is range-checked here; each is stored as given, after the unit conversions.
     */
    data class Params(
        val serverId: Int,
        val retentionTime: Int,
        val maxBeaconSizeKB: Int,
        val dataProtocolVersion: Int,
        val selfMonitoring: Int,
        val pixelCopyEnabled: Boolean,
        val colorMaskingEnabled: Boolean,
        val visualReplayEnabled: Boolean,
    ) : UseCase.Params()

    override fun start(params: Params) = with(configurationController) {
        serverId = params.serverId
        longRetentionTime = minutesToMillis(params.retentionTime).asMillis()
        maxBeaconSizeInBytes = kilobytesToBytes(params.maxBeaconSizeKB)
        dataProtocolVersion = params.dataProtocolVersion
        /**
         * Self-monitoring is set through a method call, while every other value is assigned to a
         * property.
         */
        setSelfMonitoring(params.selfMonitoring)
        isPixelCopyEnabled = params.pixelCopyEnabled
        isColorMaskingEnabled = params.colorMaskingEnabled
        /**
         * The server's visualReplayEnabled flag is stored under the controller's isComposeEnabled
         * name.
         */
        isComposeEnabled = params.visualReplayEnabled
    }
}
