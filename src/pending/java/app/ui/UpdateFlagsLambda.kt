package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class UpdateFlagsLambda(private val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        previewValueBlock(
            composer = composer,
            flags = updateChangedFlags(flags + 1 - (1 and flags)),
        )
    }
}
