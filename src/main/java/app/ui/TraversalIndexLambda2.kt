/*
 * Sets semantics traversal index 1, placing the node after default-index siblings.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

val traversalIndexLambda2: SemanticsPropertyReceiver.() -> Unit = {
    traversalIndex = 1f
}
