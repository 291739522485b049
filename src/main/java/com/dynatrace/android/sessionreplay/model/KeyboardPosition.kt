/*
 * Keyboard bounds, stored as four separate integer columns.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

data class KeyboardPosition(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
) : Serializable
