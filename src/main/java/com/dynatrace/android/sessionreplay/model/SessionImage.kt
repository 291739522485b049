package com.dynatrace.android.sessionreplay.model

/** A screenshot that a visit uses, as stored in the sessionimage table. */
data class SessionImage(
    val id: String,
    val visitId: String,
    val screenshotId: String,
)
