package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.garmerex.phototan.reactivationrequest.ui.ReactivationRequestFragment

class ReactivationRequestContent(
    private val fragment: ReactivationRequestFragment
) : Function2<Composer, Int, Unit> {

    /**
     *
     * @param composer        Composer, The composer responsible for composing this view.
     * @param changed         Int, A code indicating what has changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            val state = collectAsState(
                fragment.getViewModel48().getState(),
                null,
                composer,
                0,
                1
            )
            NoticeBanner(
                Modifier.padding(
                    top = DimenTokens.dimen12
                ),
                state.value.label,
                composer,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
