package com.dynatrace.android.sessionreplay.core.connection

/** Tells the sync flows what network the device is on. */
internal interface NetworkStatusProvider
