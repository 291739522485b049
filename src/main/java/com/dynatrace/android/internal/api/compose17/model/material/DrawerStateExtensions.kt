package com.dynatrace.android.internal.api.compose17.model.material

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState

/** The settled state of a material drawer; null while it moves. */
internal fun DrawerState.toComposeDrawerState(): ComposeDrawerState? =
    if (isAnimationRunning) null else if (currentValue == DrawerValue.Open) ComposeDrawerState.OPEN else ComposeDrawerState.CLOSED

/** A bottom drawer counts as open when open or expanded; null while it moves. */
internal fun BottomDrawerState.toComposeDrawerState(): ComposeDrawerState? =
    if (currentValue != targetValue) null
    else if (currentValue == BottomDrawerValue.Closed) ComposeDrawerState.CLOSED else ComposeDrawerState.OPEN
