package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableContentLambda11(
    val viewModel: TanViewModel,
    val config: ConfigEntry,
    val onDialogDismiss: Function0<Unit>,
    val nameShort: Function0<Unit>,
    val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return dis(145152, composer, changedFlags)
    }

    fun dis(i: Int, vararg vars: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.value())) {
            4018 -> {
                val composer = vars[0] as Composer
                (vars[1] as Number).toInt()
                LandscapeLayout(
                    viewModel = viewModel,
                    config = config,
                    onDialogDismiss = onDialogDismiss,
                    onConfirm = nameShort,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                Unit
            }

            else -> null
        }
    }
}
