/*
 * Compose modifier element that tracks its current DTLayoutInfoNode. On each update it reports
 * that node's layout info to InstrumentorComposeApi, provided the node has layout info. Equality,
 * hashing and the text form are keyed on the current node's layout info.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi

internal class DTTableModifier: ModifierNodeElement<DTLayoutInfoNode>() {

    var currentNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode
            = DTLayoutInfoNode().also { currentNode = it }

    /**
     * create never reports anything. update reports only when the node already carries layoutInfo
     * and skips a null one, then records the node as current.
     */
    override fun update(node: DTLayoutInfoNode): DTLayoutInfoNode {
        node.layoutInfo?.let {
            InstrumentorComposeApi.onRecomposedTable(it)
        }

        return node.also { currentNode = it }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTTableModifier"
        properties["currentNode"] = currentNode
    }

    /**
     * Compares the current nodes' layout info, so two elements that both have no node compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is DTTableModifier && currentNode?.layoutInfo == other.currentNode?.layoutInfo

    /**
     * Uses semanticsId, or 0 when there is no node or no layout info.
     */
    override fun hashCode(): Int = currentNode?.layoutInfo?.semanticsId ?: 0

    // Behaves as a single element in the modifier chain
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = operation(initial, this)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = operation(this, initial)

    override fun toString(): String = "DTTableModifier with node: ${currentNode?.layoutInfo?.semanticsId ?: "No node"}"
}
