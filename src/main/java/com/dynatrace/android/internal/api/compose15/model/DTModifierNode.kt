package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.Modifier
import java.util.UUID

internal open class DTModifierNode : Modifier.Node() {
    /**
     * Set once when the node is built, but DTCompoundRadioModifier.update can overwrite it.
     */
    var nodeId : Long = generateID()

    // Random non-negative id taken from a UUID
    private fun generateID(): Long {
        return UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
    }
}
