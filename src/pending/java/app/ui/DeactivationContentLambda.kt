package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import de.garmerex.phototan.deactivationconfirmation.ui.DeactivationConfirmationFragment

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Content of the deactivation confirmation screen. */
class DeactivationContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val fragment: DeactivationConfirmationFragment
    constructor(fragment: DeactivationConfirmationFragment) : super(BetaKey.value() xor 0x234e4c38) {
        this.fragment = fragment
    }
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == (ZetaKey.value() xor 0x8f7ada26.toInt()) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val gamma = GammaKey.value()
                val eta = EtaKey.value()
                val beta = BetaKey.value() xor 0xdcb1ff76.toInt()
                val info = PairKeyDecoder.decode(
                    "",
                    (GammaKey.value() xor (eta xor 0x8748ca79.toInt())).toShort(),
                    (GammaKey.value() xor beta).toShort()
                )
                traceEventStart(GammaKey.value() xor 0x86ed9317.toInt(), changed, gamma xor 0x050802dd, info)
            }
            val state = this.fragment.getBinding().uiState().collectAsState(null, composer, 0, 1)
            invokeGlobalAnnotatedText(
                Modifier.padding(top = DimenTokens.dimen08),
                (state.value as DeactivationConfirmationUiState).text,
                null,
                null,
                0,
                false,
                false,
                composer,
                6,
                124
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
