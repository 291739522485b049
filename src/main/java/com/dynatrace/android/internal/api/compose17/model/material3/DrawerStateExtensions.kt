package com.dynatrace.android.internal.api.compose17.model.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState

/** The material3 drawer's current value as session replay reports it. */
internal fun DrawerState.toComposeDrawerState(): ComposeDrawerState =
    if (currentValue == DrawerValue.Open) ComposeDrawerState.OPEN else ComposeDrawerState.CLOSED
