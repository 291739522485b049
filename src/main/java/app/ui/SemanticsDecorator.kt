/*
 * Adds a semantics block built from TraversalIndexLambda without merging descendants, and
 * applySemantics and invoke return the same result.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object SemanticsDecorator : Function1<Modifier, Modifier> {
    fun applySemantics(modifier: Modifier): Modifier = applySemanticsInternal(modifier)
    override fun invoke(p1: Modifier): Modifier {
        return p1.semantics(
            mergeDescendants = false,
            properties = TraversalIndexLambda
        )
    }

    /**
     * Makes the same semantics call as invoke, so either entry point can be used on a Modifier
     * chain.
     */
    private fun applySemanticsInternal(modifier: Modifier): Modifier =
        modifier.semantics(
            mergeDescendants = false,
            properties = TraversalIndexLambda
        )
}
