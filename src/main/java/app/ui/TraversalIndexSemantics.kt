/*
 * Sets a Compose traversal index and can be passed wherever a semantics lambda is accepted.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal object TraversalIndexSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Builds the float from raw bits: the seed integer is XORed with a fixed mask, then
        // reinterpreted by Float.fromBits.
        semantics.traversalIndex = Float.fromBits(SeedGenerator.getSeedInt() xor 0xc73b31ef.toInt())
    }
}
