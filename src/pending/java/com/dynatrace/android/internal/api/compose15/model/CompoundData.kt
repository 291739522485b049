/*
 * Pairs a compound modifier with the LayoutInfo of its layout.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.layout.LayoutInfo

internal class CompoundData(
    val modifier: DTCompoundBaseModifier,
    val layoutInfo: LayoutInfo,
) {

}
