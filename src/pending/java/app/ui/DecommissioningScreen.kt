package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

import de.garmerex.phototan.decommissioning.ui.DecommissioningFragment

class DecommissioningScreen(@JvmField val fragment: DecommissioningFragment) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        dispatch(219870, composer, changed)
    }

    fun dispatch(a: Int, vararg b: Any?): Any? {
        when (a % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = b[0] as Composer
                val changed = (b[1] as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val seedMask = SeedGenerator2.getIntSeed() xor 0x234e4790
                        val info = PostTrueAction.decodeString(
                            "",
                            (RandomSource2.nextIntSeeded() xor 0x7ef7).toShort(),
                            (RandomSource2.nextIntSeeded() xor seedMask).toShort(),
                        )
                        traceEventStart(PseudoRandom.nextInt() xor 0x2764368a, changed, -1, info)
                    }
                    val dashboard = fragment.getViewModel13().getUiState().collectAsState(null, composer, 0, 1)
                    val modifier = Modifier.padding(top = DimenTokens.dimen16)
                    AnnotatedTextComponents.AnnotatedText(
                        modifier,
                        (dashboard.value as OptionState).payload, null, null, 0, false, false,
                        composer, SecureRandomSource.getSeedInt() xor 0xda69ea69.toInt(), 124,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            else -> return null
        }
    }
}
