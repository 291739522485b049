package com.dynatrace.android.internal.api.compose17.model

/** A drawer's or sheet's state as session replay reports it. */
enum class ComposeDrawerState { OPEN, CLOSED }
