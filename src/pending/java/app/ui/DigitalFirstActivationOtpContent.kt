package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

class DigitalFirstActivationOtpContent(private val fragment: DigitalFirstActivationOtpFragment) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int) = renderContent(277984, composer, changed)

    fun dispatch(i: Int, vararg os: Any?): Any? = renderContent(i, *os)

    private fun renderContent(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4018 -> {
            val composer = os[0] as Composer
            val changed = os[1] as Number
            val changed1 = changed.toInt()
            if ((changed1 and 3) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    val i1 = RandomSource2.nextIntSeeded() xor 0xbee9e085.toInt()
                    val key = (RandomSource2.nextIntSeeded() xor (0x57d5fa02 xor 0x57d5d024)).toShort().toInt()
                    // Decodes the trace event's info text.
                    val intArray = IntArray("".length)
                    var index = 0
                    val charCursor = CharCursor("")
                    while (charCursor.hasNext()) {
                        val char = charCursor.nextChar()
                        val codec = Codec.forIndex(char)
                        val width = codec.width(char)
                        intArray[index] = codec.offset(width - (key + key + key + index))
                        index += 1
                    }
                    val newString = String(intArray, 0, index)
                    traceEventStart(0x1bff0d59 xor 0xac8ff565.toInt(), changed1, i1, newString)
                }
                val state = fragment.getViewModel15().uiState().collectAsState(null, composer, 0, 1)
                val modifier: Modifier = Modifier
                val m = modifier.padding(top = DimenTokens.topSpacing)
                val loggingFunction0 = (state.value as NavigationState).route
                val i1 = SeedState.getStateKey() xor 0x2b51f743 xor 0x247c9981
                val i2 = SeedGenerator2.getIntSeed() xor 0x08f63ce9 xor 0x2bb870af
                AnnotatedTextComponents.renderBanner(m, loggingFunction0, null, null, 0, false, false, composer, i1, i2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> null
    }
}
