/*
 * A disposable effect result whose dispose does nothing, for effects that need no cleanup.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.DisposableEffectResult

internal class ScaffoldDisposable : DisposableEffectResult {
    override fun dispose() {
        // NOP
    }
}
