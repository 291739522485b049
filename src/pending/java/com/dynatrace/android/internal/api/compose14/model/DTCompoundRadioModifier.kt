/*
 * Ties a Compose modifier element to one DTCompoundRadioNode, which holds the checked value, the
 * id and the update callback. Reading id or value creates the node on demand. The two setters do
 * nothing while no node exists. On recomposition, update moves state from the held node onto the
 * incoming one.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import java.util.Objects

internal class DTCompoundRadioModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100
) : ModifierNodeElement<DTCompoundRadioNode>(), DTCompoundBaseModifier {

    var compoundNode: DTCompoundRadioNode? = null

    fun setOnUpdate(onUpdate: () -> Unit) {
        compoundNode?.onUpdate = onUpdate
    }

    /**
     * create returns the held node when one exists, so reading id never replaces a node that is
     * already there.
     */
    override val id: Long
        get() = create().let {
            this.compoundNode = it
            it.nodeId
        }

    fun setCompoundValue(value: Boolean) {
        compoundNode?.compoundValue = value
    }

    override val value: Boolean
        get() = create().let {
            this.compoundNode = it
            it.compoundValue
        }

    override val role: Int
        get() = roleValue

    override fun create(): DTCompoundRadioNode =
        compoundNode ?: DTCompoundRadioNode().also { compoundNode = it }

    // Carries the previous node's id and value over to the new node; the update
    // callback is skipped only when the value was already the same.
    override fun update(node: DTCompoundRadioNode): DTCompoundRadioNode {
        // Starts true so that the first update, which has no held node, still calls onUpdate. For
        // example, if the held value is true and the new node's is false, changed stays true and
        // the new node takes true.
        var changed = true
        this.compoundNode?.let {
            // This runs before nodeId is overwritten, so it receives the incoming node's own id
            // first and the held node's id second.
            InstrumentorComposeApi.onCompoundIdUpdate(node.nodeId, it.nodeId)
            if (node.compoundValue == it.compoundValue) {
                changed = false
            }
            node.compoundValue = it.compoundValue
            node.nodeId = it.nodeId
        }
        compoundNode = node
        if (changed) {
            node.onUpdate()
        }
        return node
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundRadioModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }

    override fun equals(other: Any?): Boolean {
        return other is DTCompoundRadioModifier && compoundNode == other.compoundNode
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }
}
