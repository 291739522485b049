package com.dynatrace.android.sessionreplay.model

import java.util.Date

/** Something that lasts until [endTime]. */
interface Durable {
    val endTime: Date
}
