/*
 * Compose semantics block that sets traversalIndex from SeedMixer's cached int XORed with a
 * constant.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

object TraversalIndexSetter2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        val base1 = SeedMixer.getCachedInt()
        // Float.fromBits reinterprets the raw bits, so the index follows the cached value.
        val idx = Float.fromBits(base1 xor 0x473715a0)
        semanticsPropertyReceiver.traversalIndex = idx
    }
}
