/*
 * Compose modifier element that keeps a reference to the DTLayoutInfoNode it last created or
 * updated. Equality, hashing and the text form all follow that node's layout info, and the chain
 * methods treat the element as a single entry.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class DTScrollModifier: ModifierNodeElement<DTLayoutInfoNode>() {

    var referenceNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode
        = DTLayoutInfoNode().also { referenceNode = it }

    override fun update(node: DTLayoutInfoNode): DTLayoutInfoNode =
        node.also { referenceNode = it }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTScrollModifier"
        properties["referenceNode"] = referenceNode
    }

    /**
     * Two elements with no node yet, or whose nodes both lack layoutInfo, compare equal.
     */
    override fun equals(other: Any?): Boolean = other is DTScrollModifier && referenceNode?.layoutInfo == other.referenceNode?.layoutInfo

    /**
     * Falls back to 0 when either the node or its layout info is missing.
     */
    override fun hashCode(): Int = referenceNode?.layoutInfo?.semanticsId ?: 0

    // Behaves as a single element in the modifier chain
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

    /**
     * Calls operation once with this element and returns that result.
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = operation(initial, this)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = operation(this, initial)

    override fun toString(): String = "DTScrollModifier with reference node layout id: ${referenceNode?.layoutInfo?.semanticsId ?: "No reference"}"
}
