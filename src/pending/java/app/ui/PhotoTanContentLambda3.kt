/*
 * Captures an enabled flag and a visible flag so that invoking the object inside a composition
 * renders them through EntryRenderers.renderEntryFlags.
 */
package app.ui

import androidx.compose.runtime.Composable

class PhotoTanContentLambda3(
    @JvmField val enabledFlag: Boolean,
    @JvmField val visibleFlag: Boolean,
    @JvmField val changedBits: Int
) {
    @Composable
    operator fun invoke() {
        EntryRenderers.renderEntryFlags(enabledFlag, visibleFlag)
    }
}
