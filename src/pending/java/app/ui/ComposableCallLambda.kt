package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restart lambda for ToggleRow.TitleSubtitle(label, hint, enabled), forcing the first changed bit.
class ComposableCallLambda(
    @JvmField val label: String,
    @JvmField val hint: String,
    @JvmField val enabled: Boolean,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) { dispatch(502138, p1, p2) }

    // Dispatches on a masked token; only one case does any work.
    fun dispatch(token: Int, vararg args: Any?): Any? = when (token % (0xDA69CA01.toInt() xor MaskMath.mask())) {
        4018 -> {
            ToggleRow.TitleSubtitle(
                label,
                hint,
                enabled,
                args[0] as Composer,
                updateChangedFlags(changedFlags or 1)
            )
            Unit
        }
        else -> null
    }
}
