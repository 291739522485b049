package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedContentLambda(
    val modifier: Modifier,
    val model: TanViewModel,
    val isEnabled: Boolean,
    val flags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ContentSection(
            modifier,
            model,
            isEnabled,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags,
        )
    }
}
