/*
 * Radio variant that keeps one node alive: create returns the held node if there is one, and the
 * id and value getters create a node on demand and read from it. When update receives a new node,
 * it copies the old node's id and value onto it and reports both ids to InstrumentorComposeApi.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import java.util.Objects

internal class DTCompoundRadioModifier(private val roleValue: Int, override val animationDuration: Int = 100) : ModifierNodeElement<DTCompoundRadioNode>(),
    DTCompoundBaseModifier {
    var compoundNode : DTCompoundRadioNode? = null

    /**
     * Only affects a node already held, so a callback set before any node exists is dropped.
     */
    fun setOnUpdate(onUpdate: () -> Unit) {
        compoundNode?.onUpdate = onUpdate
    }

    override val id: Long
        get() {
            // Reading the id creates and stores a node when none exists, so this getter has a side
            // effect.
            create().also {
                compoundNode = it
            }?.apply {
                return nodeId
            }
            return -1
        }

    fun setCompoundValue(value : Boolean) {
        compoundNode?.compoundValue = value
    }

    override val value: Boolean
        get() {
            create().also {
                compoundNode = it
            }?.apply {
                return compoundValue
            }
            return false
        }

    override val role: Int
        get() = roleValue

    // Reuses the existing node so its id and value are kept
    override fun create(): DTCompoundRadioNode {
        compoundNode?.also {
            return it
        } ?: run {
            return DTCompoundRadioNode().also { compoundNode = it }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is DTCompoundRadioModifier && other.compoundNode == compoundNode
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

    override fun update(node: DTCompoundRadioNode) {
        // Carry the previous node's id and value over to the new node
        compoundNode?.apply {
            // This call runs before the copy below, while node still has its own id; the new id is
            // passed first and the old one second.
            InstrumentorComposeApi.onCompoundIdUpdate(node.nodeId, nodeId)
            node.compoundValue = compoundValue
            node.nodeId = nodeId
        }
        compoundNode = node
        // Runs the new node's own callback; a callback given to the earlier node through
        // setOnUpdate is not carried over.
        node.onUpdate()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundRadioModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }
}
