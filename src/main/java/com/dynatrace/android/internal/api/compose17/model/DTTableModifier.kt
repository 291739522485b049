package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

/** Marks a list composable (a table); each update of a laid-out node reports a recomposition. */
internal class DTTableModifier : ModifierNodeElement<DTLayoutInfoNode>() {
    var currentNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode = DTLayoutInfoNode().also { currentNode = it }

    override fun update(node: DTLayoutInfoNode) {
        node.layoutInfo?.let { InstrumentorComposeApi.onRecomposedTable(it) }
        currentNode = node
    }

    override fun equals(other: Any?): Boolean = other is DTTableModifier && currentNode == other.currentNode

    override fun hashCode(): Int = currentNode.hashCode()
}
