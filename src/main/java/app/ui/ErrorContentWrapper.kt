/*
 * Stores a visibility flag and a message so that calling the instance as a composable renders them
 * through OptionalLabel.
 */
package app.ui

import androidx.compose.runtime.Composable
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ErrorContentWrapper(
    @JvmField val visible: Boolean,
    @JvmField val message: String,
    @JvmField val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        OptionalLabel(visible = visible, value = message)
    }
}
