package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class RowContentLambda2(val imageData: ChallengeData, val contentBuilder: (ActionScope) -> Unit) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing relevant changed: let the composer skip this group
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ChallengeScreen(imageData, contentBuilder, composer, 0)
        }
    }
}
