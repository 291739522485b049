@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ColumnScopeLambda(
    @JvmField val receiver: ColumnScope,
    @JvmField val target: Boolean,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int) {
        IndicatorBar(receiver, target, composer, updateChangedFlags(changedFlags or 1))
    }
}
