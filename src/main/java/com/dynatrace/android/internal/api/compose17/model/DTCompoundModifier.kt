/*
 * A Compose modifier element that records the node it last created or was updated with, and
 * exposes a role, an animation duration, that node's id and a boolean that callers set through the
 * shared base interface.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

internal class DTCompoundModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100
) : ModifierNodeElement<DTCompoundNode>(), DTCompoundBaseModifier {
    override val role: Int
        get() = roleValue

    /**
     * Falls back to -1 until create or update has stored a node.
     */
    override val id: Long
        get() = compoundNode?.nodeId ?: -1L

    var compoundValue: Boolean = false

    override val value: Boolean
        get() = compoundValue

    /**
     * Each call builds a fresh node and stores it, replacing any earlier one.
     */
    override fun create(): DTCompoundNode = DTCompoundNode().also { compoundNode = it }

    var compoundNode: DTCompoundNode? = null

    /**
     * Equality and hash rest only on the stored node, so two elements with no node yet compare
     * equal whatever their roles.
     */
    override fun equals(other: Any?): Boolean {
        return other is DTCompoundModifier && compoundNode == other.compoundNode
    }

    override fun hashCode(): Int {
        return Objects.hashCode(compoundNode)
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
