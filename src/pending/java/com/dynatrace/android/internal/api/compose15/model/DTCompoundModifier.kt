/*
 * Compose modifier element that builds a DTCompoundNode in create, keeps it, and reports that
 * node's id, a boolean value and a fixed role through DTCompoundBaseModifier. The id reads -1
 * until create or update has supplied a node.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

internal class DTCompoundModifier(private val roleValue: Int, override val animationDuration: Int = 100) : ModifierNodeElement<DTCompoundNode>(),
    DTCompoundBaseModifier {
    var compoundValue: Boolean = false
    var compoundNode: DTCompoundNode? = null

    override fun create(): DTCompoundNode {
        val node = DTCompoundNode()
        compoundNode = node
        return node
    }

    override val id: Long
        get() = compoundNode?.nodeId ?: -1

    override val value: Boolean
        get() = compoundValue

    override val role: Int
        get() = roleValue

    /**
     * Equality and the hash use only the held node, so two instances that hold no node yet compare
     * equal whatever their role.
     */
    override fun equals(other: Any?): Boolean {
        return other is DTCompoundModifier && other.compoundNode == compoundNode
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

    override fun update(node: DTCompoundNode) {
        compoundNode = node
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }
}
