package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ToggleContentLambda(
    val enabled: Boolean,
    val changeFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = BackgroundBar(
        this.enabled,
        composer,
        updateChangedFlags(this.changeFlags or 1)
    )
}
