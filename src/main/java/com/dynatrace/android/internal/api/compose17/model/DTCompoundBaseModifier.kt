package com.dynatrace.android.internal.api.compose17.model

/** A compound button's (checkbox, switch, radio) tracking modifier: its role, node id and checked value. */
interface DTCompoundBaseModifier {
    val animationDuration: Int
    val role: Int
    val id: Long
    val value: Boolean
}
