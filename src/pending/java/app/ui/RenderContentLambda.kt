package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class RenderContentLambda(
    val content: TitledIcon,
    val isPreview: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        dispatch(427420, composer, changed)
    }

    // The selector is reduced modulo a key computed at runtime.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace label is decoded at runtime.
                        val stateKey = SeedState.getStateKey() xor 0xfaf7d2e8.toInt()
                        val decodeKey = StringKeySource.nextKey()
                        traceEventStart(
                            0x38ce793e,
                            changed,
                            -1,
                            StringDecoder.decode("", (decodeKey xor stateKey).toShort())
                        )
                    }
                    PhotoCardUi.drawFramedImage(content, isPreview, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }

            else -> null
        }
    }
}
