package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ErrorContentWrapper(
    @JvmField val visible: Boolean,
    @JvmField val message: String,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        ItemCardComposables.StatusLabel(visible, message, composer, updateChangedFlags(changedFlags or 1))
    }
}
