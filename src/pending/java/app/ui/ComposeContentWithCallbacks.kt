@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposeContentWithCallbacks(
    @JvmField val viewState: ServerConfig,
    @JvmField val modifier: Modifier,
    @JvmField val onInputChanged: (String) -> Unit,
    @JvmField val onInputSubmitted: (String) -> Unit,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(
        PseudoRandom.getSeedInt() xor ((1959723783.inv() and 0x3634f9c2) or (909441474.inv() and 0x74cf0307)),
    ),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        dispatch(643_272, p1, p2)
    }

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? = renderContent(filter, *args)

    private fun renderContent(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val p1 = args[0] as Composer
                PasswordFormScreen(
                    viewState = viewState,
                    modifier = modifier,
                    onInputChanged = onInputChanged,
                    onInputSubmitted = onInputSubmitted,
                    onConfirm = onConfirm,
                    onCancel = onCancel,
                    onDismiss = onDismiss,
                    p1,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
                return Unit
            }
        }
        return null
    }
}
