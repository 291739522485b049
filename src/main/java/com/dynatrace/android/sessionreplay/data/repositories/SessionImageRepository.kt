package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SessionImageDAO

/** Which screenshots belong to which visit. */
internal class SessionImageRepository(private val sessionImageDAO: SessionImageDAO)
