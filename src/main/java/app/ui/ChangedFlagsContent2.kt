/*
 * Composable content whose Content function renders only a DividerSlot.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ChangedFlagsContent2(private val changedFlags: Int) {
    @Composable
    fun Content() {
        DividerSlot()
    }
}
