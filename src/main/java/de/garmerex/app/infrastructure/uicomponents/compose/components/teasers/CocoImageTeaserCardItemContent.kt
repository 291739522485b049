/*
 * Wraps a list of lazy-item composables and renders the one chosen by index.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CocoImageTeaserCardItemContent(
    private val items: List<@Composable LazyItemScope.() -> Unit>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        items[index].invoke(this)
    }
}
