package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController

/** The serialization use cases' settings holder; the flows built here do not serialize yet. */
internal class SerializationUseCaseFactory(val configurationController: ConfigurationController)
