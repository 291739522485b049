package com.dynatrace.android.internal.api.compose17.callback.material3

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The modal bottom sheet's graphics-layer block, run on each drawing pass of the sheet. */
internal typealias ComposableUISheetContent = (GraphicsLayerScope) -> Unit

/** The modal navigation drawer's offset lambda, read while the drawer is laid out. */
internal typealias ComposableUINavigationDrawerContent = () -> Float
