/*
 * A Compose modifier element for radio-style controls that keeps a single node across
 * recompositions. The id and value getters and create all reuse the stored node, or make and store
 * one if none exists. Update hands the previous node's id and value to the incoming node and then
 * runs its callback.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import java.util.Objects

internal class DTCompoundRadioModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100
) : ModifierNodeElement<DTCompoundRadioNode>(), DTCompoundBaseModifier {
    override val role: Int
        get() = roleValue

    /**
     * Reading the id makes and stores a node when none exists, so it never falls back to a
     * default.
     */
    override val id: Long
        get() = create().also { compoundNode = it }.nodeId

    /**
     * Does nothing until a node exists; reading id or value, or calling create, makes one.
     */
    fun setCompoundValue(newValue: Boolean) {
        compoundNode?.compoundValue = newValue
    }

    override val value: Boolean
        get() = create().also { compoundNode = it }.compoundValue

    var compoundNode: DTCompoundRadioNode? = null

    /**
     * Applies only to the node stored at the time of the call.
     */
    fun setOnUpdate(onUpdate: () -> Unit) {
        compoundNode?.onUpdate = onUpdate
    }

    override fun create(): DTCompoundRadioNode =
        compoundNode ?: DTCompoundRadioNode().also { compoundNode = it }

    override fun equals(other: Any?): Boolean {
        return other is DTCompoundRadioModifier && compoundNode == other.compoundNode
    }

    override fun hashCode(): Int {
        return Objects.hash(compoundNode)
    }

    // the new node takes over the id and compound value of the previous node
    override fun update(node: DTCompoundRadioNode) {
        // On the first update there is no previous node, so the incoming node keeps its own id and
        // value.
        compoundNode?.let {
            // Reported before nodeId is overwritten, so newId is still the incoming node's own id.
            InstrumentorComposeApi.onCompoundIdUpdate(
                newId = node.nodeId,
                previousId = it.nodeId
            )
            node.compoundValue = it.compoundValue
            node.nodeId = it.nodeId
        }
        compoundNode = node
        // Runs after the copy, so the callback sees the carried-over id and value.
        node.onUpdate()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundRadioModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }
}
