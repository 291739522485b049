/*
 * Modifier node base that carries an optional LayoutInfo, null until assigned.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

internal open class DTLayoutInfoNode: Modifier.Node() {
    var layoutInfo: LayoutInfo? = null
}
