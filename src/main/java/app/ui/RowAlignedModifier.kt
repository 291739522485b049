/*
 * Composable modifier transform used inside a Row that aligns the given modifier to the row's
 * vertical center.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class RowAlignedModifier(private val RowScope: RowScope) : (Modifier, Composer, Int) -> Modifier {
  override fun invoke(p1: Modifier, p2: Composer, p3: Int) = with(RowScope) {
    // This works only through the receiving RowScope, which is why the call sits inside with().
    p1.align(Alignment.CenterVertically)
  }
}
