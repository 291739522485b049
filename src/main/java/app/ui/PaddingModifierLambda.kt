package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/**
 * Adds start padding to the given modifier.
 */
internal object PaddingModifierLambda : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(start = DimenTokens.dimen06)
    }
}
