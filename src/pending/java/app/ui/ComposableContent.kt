package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes ItemRow with the captured arguments.
class ComposableContent(
    val state: ServerSettings,
    val holder: BiometricScreenState,
    val flags: Int
) :
    (Any?, Any?) -> Unit {
    override operator fun invoke(first: Any?, second: Any?) {
        ItemRow(
            state,
            holder,
            first as Composer,
            updateChangedFlags(flags or 1)
        )
    }

}
