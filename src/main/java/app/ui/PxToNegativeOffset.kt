/*
 * Offset function returning the negative pixel size of dimen14, whatever value it receives.
 */
package app.ui

import androidx.compose.ui.unit.Density

internal class PxToNegativeOffset(private val density: Density) : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return with(density) { -DimenTokens.dimen14.roundToPx() }
    }
}
