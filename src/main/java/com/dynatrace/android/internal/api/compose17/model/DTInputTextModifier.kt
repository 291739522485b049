/*
 * Attaches a layout-info node to a text input Composable and keeps the node it last created or was
 * updated with, so that node's layoutInfo can be reached from the element.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

internal class DTInputTextModifier : ModifierNodeElement<DTLayoutInfoNode>() {

    var compoundNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode = DTLayoutInfoNode().also { compoundNode = it }

    override fun equals(other: Any?): Boolean {
        return other is DTInputTextModifier && compoundNode == other.compoundNode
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
