package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ButtonComposableLambda(
    val modifier: Modifier?,
    val enabled: Boolean,
    val buttonState: ArchiveDescriptor?,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val changedFlagsExtra: Int
) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(128548, p1, p2)

    // Keys are matched modulo a divisor derived from DispatchSeed.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val restartGroupComposer = args[0] as Composer
                FingerprintDialog(
                    modifier,
                    enabled,
                    buttonState,
                    onClick,
                    restartGroupComposer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsExtra
                )
                return Unit
            }
        }
        return null
    }
}
