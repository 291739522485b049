/*
 * Keeps a Compose modifier element tied to the DTCompoundNode it creates or updates. It exposes
 * that node's id together with a stored boolean and the role it was given, and the id comes from
 * whichever node create or update returned last.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

internal class DTCompoundModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100
) : ModifierNodeElement<DTCompoundNode>(), DTCompoundBaseModifier {
    var compoundValue: Boolean = false

    override val value: Boolean
        get() = compoundValue

    override val role: Int
        get() = roleValue

    /**
     * Reads -1 until create or update has stored a node.
     */
    override val id: Long
        get() = compoundNode?.nodeId ?: -1

    var compoundNode: DTCompoundNode? = null

    override fun create(): DTCompoundNode {
        val node = DTCompoundNode()
        compoundNode = node
        return node
    }

    override fun update(node: DTCompoundNode): DTCompoundNode {
        compoundNode = node
        return node
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }

    /**
     * Equality and the hash depend only on the stored node, so roleValue and compoundValue have no
     * effect on either.
     */
    override fun equals(other: Any?): Boolean {
        return other is DTCompoundModifier && compoundNode == other.compoundNode
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }
}
