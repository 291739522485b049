package de.garmerex.app.infrastructure.uicomponents.compose.theming

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppIllustrations
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppIllustrations

/**
 * An object that grouped all resources.
 */
object AppRes {
    /**
     * Returns definitions of illustrations.
     */
    val illustration: AppIllustrations
        /**
         * Reads a composition local, so it is usable only in composable code and returns the
         * nearest provided illustrations.
         */
        @Composable
        get() = LocalAppIllustrations.current
}
