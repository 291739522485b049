package com.dynatrace.android.sessionreplay.model

import java.util.Date

/** Something that happened at [time]. */
interface Timeable {
    val time: Date
}
