package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController

/** The serialization use cases' settings holder. */
internal class SerializationUseCaseFactory(val configurationController: ConfigurationController)
