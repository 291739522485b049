/*
 * Modifier element that creates and tracks a DTLayoutInfoNode, so the node Compose attaches stays
 * reachable through compoundNode after create or update.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

internal class DTInputTextModifier : ModifierNodeElement<DTLayoutInfoNode>() {
    var compoundNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode {
        val node = DTLayoutInfoNode()
        compoundNode = node
        return node
    }

    override fun equals(other: Any?): Boolean {
        // Equality rests only on the held node, so two elements that have not created one yet
        // compare equal.
        return other is DTInputTextModifier && other.compoundNode == compoundNode
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

    override fun update(node: DTLayoutInfoNode) {
        compoundNode = node
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTInputTextModifier"
        properties["compoundNode"] = compoundNode
    }
}
