@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Wrapper for ThemedDivider.
 */
class SurfaceContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val clickable: Boolean,
    @JvmField val containerColor: Long,
    @JvmField val tonalElevation: Float,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ThemedDivider(
            modifier,
            clickable,
            containerColor,
            tonalElevation,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
