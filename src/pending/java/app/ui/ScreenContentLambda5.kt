package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ScreenContentLambda5(
    @JvmField val viewModel: ConfirmationRequest,
    @JvmField val formatter: Function2<String, String, String>,
    @JvmField val modifier: Modifier,
    @JvmField val onConfirm: Function0<Unit>,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val onRetry: Function0<Unit>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(AritySeed.value() xor 0x8f7ada26.toInt()), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key1: Int) {
        TransactionScreen.renderScreen(
            viewModel,
            formatter,
            modifier,
            onConfirm,
            onDismiss,
            onRetry,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
