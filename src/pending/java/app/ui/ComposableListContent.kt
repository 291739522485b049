/*
 * Holds a style model, an elevation and an item list, so a composition can render them later
 * through StyleList.render when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableListContent(
    @JvmField val model: TextStyleParcelable,
    @JvmField val elevation: Float,
    @JvmField val items: List<TextStyleParcelable>,
    @JvmField val counts: Int
) {
    @Composable
    operator fun invoke() {
        StyleList.render(model, elevation, items)
    }
}
