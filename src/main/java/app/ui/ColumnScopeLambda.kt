/*
 * Captures a ColumnScope and a Boolean, and invoking it calls IndicatorBar with that Boolean,
 * using the column scope as the receiver.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2

class ColumnScopeLambda(
    @JvmField val receiver: ColumnScope,
    @JvmField val target: Boolean,
    @JvmField val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        with(receiver) { IndicatorBar(target) }
    }
}
