@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restart lambda that re-invokes [CardSection.CardDefaultPreview] with the stored changed flags. */
class ContentLambda9(@JvmField val changed: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Force the restart bit and normalize the stored flags before recomposing.
        CardSection.CardDefaultPreview(composer, updateChangedFlags(changed or 1))
    }
}
