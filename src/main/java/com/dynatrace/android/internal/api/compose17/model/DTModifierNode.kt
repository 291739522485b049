/*
 * Gives each node an id taken from a random UUID when the node is built.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.Modifier
import java.util.UUID

// Base node carrying a random non-negative id
open class DTModifierNode : Modifier.Node() {

    var nodeId: Long = generateID()

    private fun generateID(): Long {
        val uuid = UUID.randomUUID()
        val mostSignificantBits = uuid.mostSignificantBits
        // Clearing the sign bit keeps the id in 0..Long.MAX_VALUE.
        return mostSignificantBits and Long.MAX_VALUE
    }

}
