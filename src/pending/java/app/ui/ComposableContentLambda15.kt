package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that renders the summary again with the captured arguments.
 */
internal class ComposableContentLambda15(
    val screenState: SessionConfig,
    private val onChange: (BaseComponent) -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        renderSummary(
            screenState,
            onChange,
            composer,
            updateChangedFlags(
                flags or 1
            )
        )
    }
}
