/*
 * Applies the agent's start-up settings in one call: the logging switch goes to the global logger,
 * and the other three values go into the configuration controller.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult

/** Stores the agent's start-up settings: app id, beacon URL, logging and certificate validation. */
internal class SaveAgentConfigurationUseCase(
    private val configurationController: ConfigurationController,
) : UseCaseNoResult<SaveAgentConfigurationUseCase.Params> {
    /**
     * Params is a data class, so two instances with the same four values are equal.
     */
    data class Params(
        val appId: String,
        val beaconUrl: String,
        val loggingMode: Boolean,
        val certificateValidation: Boolean,
    ) : UseCase.Params()

    override fun start(params: Params) {
        /**
         * Logging is switched first, so any log output from the controller setters below already
         * follows the new mode.
         */
        DTLogger.enableLogs(params.loggingMode)
        configurationController.setAppId(params.appId)
        configurationController.setServerUrl(params.beaconUrl)
        configurationController.setCertificateValidation(params.certificateValidation)
    }
}
