/*
 * Composable wrapper whose invoke renders ContentScreen; uniqueId is stored but not read here.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContent5(@JvmField val uniqueId: Int) {
    @Composable
    operator fun invoke() {
        ContentScreen.render()
    }
}
