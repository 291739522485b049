/*
 * Assigns the given server id to the configuration controller, replacing the one stored before;
 * SaveServerConfigurationUseCase also sets this same field during its full update.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult

/** Stores the server id that the beacons go to. */
internal class SaveServerIdUseCase(
    private val configurationController: ConfigurationController,
) : UseCaseNoResult<SaveServerIdUseCase.Params> {
    data class Params(val serverId: Int) : UseCase.Params()

    override fun start(params: Params) {
        configurationController.serverId = params.serverId
    }
}
