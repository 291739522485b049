/*
 * Holds internal shared constants, here a hash-code multiplier of 31.
 */
package com.dynatrace.android.sessionreplay

internal object Constants {

    const val HASHCODE_MULTIPLIER = 31
}
