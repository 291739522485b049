package de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.CocoIllustration.Companion.undefined

/**
 * A static local's reads are not tracked, so providing a different AppIllustrations recomposes
 * everything below the provider, not only the readers; it suits values set once per theme. The
 * factory runs only when a reader has no provider above it. The 100 positional arguments (20 rows
 * of five) follow constructor order, so a new parameter without a default needs one more undefined
 * here.
 */
public val LocalAppIllustrations: ProvidableCompositionLocal<AppIllustrations> =
    staticCompositionLocalOf {
        // Every illustration slot is left undefined until a theme provides real values
        AppIllustrations(
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
            undefined, undefined, undefined, undefined, undefined,
        )
    }
