/*
 * Adds top padding of Dimens.dimen05 to the given modifier and keeps any modifiers already chained
 * on it.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val PaddedModifier: @Composable (Modifier) -> Modifier = { modifier ->
    modifier.padding(top = Dimens.dimen05)
}
