package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/*
 * Re-invokes CountBadge with the captured arguments when its scope recomposes.
 */
class RowContentLambda5(
    @JvmField val rowScope: RowScope,
    @JvmField val count: Int,
    @JvmField val enabled: Boolean,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, securityChanged: Int) {
        ItemCardComposables.CountBadge(
            rowScope = rowScope,
            count = count,
            enabled = enabled,
            composer = composer,
            changed = updateChangedFlags(changedFlags + 1 - (changedFlags and 1)),
        )
    }
}
