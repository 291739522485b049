/*
 * Acts as a no-argument factory for a ButtonColors2 whose 39 color arguments are all
 * Color.Unspecified, with a shared INSTANCE of the factory.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class UnspecifiedColorsLambda : Lambda<ButtonColors2>(0), Function0<ButtonColors2> {

    /**
     * Creates a new ButtonColors2 on every call instead of caching one. Color.Unspecified is the
     * Compose marker for a color that was not set.
     */
    override fun invoke(): ButtonColors2 {
        // The arguments are positional and must match the ButtonColors2 constructor order. Because
        // they are all equal, their order has no effect here.
        return ButtonColors2(
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified
        )
    }

    companion object {
        @JvmField
        val INSTANCE = UnspecifiedColorsLambda()
    }
}
