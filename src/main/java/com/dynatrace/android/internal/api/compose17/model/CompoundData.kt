package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.layout.LayoutInfo

/*
* Connects a compound modifier to the LayoutInfo of the Composable it is attached to
*/

class CompoundData(
    val modifier: DTCompoundBaseModifier,
    val layoutInfo: LayoutInfo
)
