/*
 * Base modifier node that gives each instance a random non-negative id, stored in nodeId, when it
 * is constructed.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.Modifier
import java.util.UUID

internal open class DTModifierNode : Modifier.Node() {
    var nodeId: Long = generateID()

    private fun generateID(): Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
}
