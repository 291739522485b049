/*
 * Replaces a modifier's semantics so accessibility services see only the given tag as its content
 * description, with descendant semantics hidden.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

class SemanticsTagModifier(private val tag: String) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        modifier.semantics(mergeDescendants = true) { }
        return modifier.clearAndSetSemantics { this.contentDescription = tag }
    }
}
