@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restart lambda that recomposes ActionBarContent.Background with the stored changed flags.
class RecomposeLambda(@JvmField val compositionKey: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        ActionBarContent.Background(p1, updateChangedFlags(compositionKey or 1))
    }
}
