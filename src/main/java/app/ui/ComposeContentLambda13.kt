/*
 * Bundles the arguments for one AnimatedIconButton call so the button can be drawn later by
 * invoking this object inside a composable.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeContentLambda13(
    @JvmField val title: String,
    @JvmField val withIcon: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val size: Int,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        AnimatedIconButton(title, withIcon, enabled, size, onClick)
    }
}
