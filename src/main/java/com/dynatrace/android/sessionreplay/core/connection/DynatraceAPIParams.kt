package com.dynatrace.android.sessionreplay.core.connection

/**
 * encapsulate the data needed to call the Dynatrace API
 */
internal class DynatraceAPIParams(
    val visitId: String,
    val data: ByteArray,
    val keepConnectionAlive: Boolean = false
)
