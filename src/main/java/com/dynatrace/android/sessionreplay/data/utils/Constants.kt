/*
 * Holds a conversion factor of 1024, visible only within this module.
 */
package com.dynatrace.android.sessionreplay.data.utils

object Constants {
    internal const val KILO_CONVERSION: Long = 1024
}
