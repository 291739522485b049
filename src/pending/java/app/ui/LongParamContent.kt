/*
 * Composable wrapper that passes its stored timestamp to PhotoTanComposables.dispatch when
 * invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class LongParamContent(@JvmField val timestamp: Long, @JvmField val flags: Int) {
    @Composable
    operator fun invoke() {
        PhotoTanComposables.dispatch(timestamp)
    }
}
