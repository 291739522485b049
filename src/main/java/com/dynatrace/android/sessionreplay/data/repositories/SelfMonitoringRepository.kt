package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SelfMonitoringDAO

/** The replay's own measurements of its visits. */
internal class SelfMonitoringRepository(private val selfMonitoringDAO: SelfMonitoringDAO)
