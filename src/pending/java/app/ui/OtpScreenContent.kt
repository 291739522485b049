package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment
import kotlin.Unit
import kotlin.jvm.functions.Function2

class OtpScreenContent(
    private val fragment: DigitalFirstActivationOtpFragment
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == (ShiftKey.value() xor 0xfaf7fd20.toInt()) && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(ShiftKey.value() xor 0xe59d1a2f.toInt(), p2, -1, traceInfo())
            }
            AccountView(
                null,
                fragment.getViewModel15() as LoginStatusView,
                fragment.viewLifecycleOwner,
                p1,
                0,
                1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        // Decodes the trace label from its obfuscated form
        fun traceInfo(): String {
            val text = ""
            val reader = CodePointReader(text)
            val codes = IntArray(text.length)
            val base = (ShiftKey.value() xor 0xffffd2b6.toInt()).toShort().toInt()
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[count] = codec.fromCode(base + base + count + codec.toCode(c))
                count++
            }
            return String(codes, 0, count)
        }
    }
}
