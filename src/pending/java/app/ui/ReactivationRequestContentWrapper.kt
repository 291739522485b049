package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ReactivationRequestContentWrapper(
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     *
     * @param composer        Composer, The composer responsible for composing this view.
     * @param changed         Int, A code indicating what has changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // recompose the wrapped content with the stored flags
        WrappedContent(composer, updateChangedFlags(changedFlags or 1))
    }
}
