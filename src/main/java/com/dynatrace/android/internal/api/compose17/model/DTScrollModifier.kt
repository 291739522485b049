package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement

/** Marks a scrollable composable; its node keeps the layout the scroll handler reports on. */
internal class DTScrollModifier : ModifierNodeElement<DTLayoutInfoNode>() {
    var referenceNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode = DTLayoutInfoNode().also { referenceNode = it }

    override fun update(node: DTLayoutInfoNode) {
        referenceNode = node
    }

    override fun equals(other: Any?): Boolean = other is DTScrollModifier && referenceNode == other.referenceNode

    override fun hashCode(): Int = referenceNode.hashCode()
}
