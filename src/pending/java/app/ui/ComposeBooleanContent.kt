package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposeBooleanContent(private val enabled: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, numArg: Int) {
        if (numArg and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    KeyBase.value() xor 0xa18c4388.toInt(),
                    numArg,
                    KeySalt.value() xor 0x708525db,
                    LabelDecoder.decode("", (KeyMask.value() xor KeyBias.value() xor 0xfaf7a411.toInt()).toShort())
                )
            }
            TestSuiteScreenKt.TestSuiteScreen(
                null,
                KeyTweak.value() xor 0x42fbfac3,
                0,
                false,
                0L,
                enabled,
                "",
                ActivationGuideComposables.lambda_6,
                composer,
                KeyOffset.value() xor 0x0ff56374,
                0x11
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
