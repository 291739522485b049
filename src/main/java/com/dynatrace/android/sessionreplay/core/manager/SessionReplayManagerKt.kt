/*
 * A mutable flag, read from ConfigurationFactory at load, that decides whether onStart starts the
 * secondary-process connector.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.conf.ConfigurationFactory

internal var newLogicForSecondaryAllowed = ConfigurationFactory.isNewSecondaryServiceEnabled()
