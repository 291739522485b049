package com.dynatrace.android.sessionreplay.core.configuration

/** Holds the configuration controller once the manager has started. */
internal class ConfigurationControllerProvider {
    private var configurationController: ConfigurationController? = null

    fun setConfigurationController(controller: ConfigurationController) {
        configurationController = controller
    }
}
