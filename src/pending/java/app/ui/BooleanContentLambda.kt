package app.ui

import androidx.compose.runtime.Composer

internal class BooleanContentLambda(private val enabled: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed and skipping is allowed: leave the group as it is
        if (flags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ToggleRow.ActiveDot(enabled, composer, 0)
        }
    }
}
