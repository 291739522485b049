/*
 * Assigns the given transmission mode to the configuration controller and replaces the previous
 * mode; no other setting is touched.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult

/** Stores on which networks the beacons may be sent. */
internal class SaveTransmissionModeUseCase(
    private val configurationController: ConfigurationController,
) : UseCaseNoResult<SaveTransmissionModeUseCase.Params> {
    /**
     * The enum is wrapped in Params so that it can be passed where the use case expects a
     * parameter type.
     */
    data class Params(val transmissionMode: TransmissionMode) : UseCase.Params()

    override fun start(params: Params) {
        configurationController.transmissionMode = params.transmissionMode
    }
}
