package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ModifiedContentLambda4(
    val modifier: Modifier,
    val enabled: Boolean,
    val content: Function3<Modifier, Composer, Int, Unit>,
    val `$$changed`: Int,
) : Lambda<Unit>(SeedMixer.getCachedInt() xor 0x78B715A2), Function2<Composer, Int, Unit> {
    private fun draw(seed: Int, vararg args: Any?): Any? {
        when (seed % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                FramedContent.drawFramedContent(
                    this.modifier,
                    this.enabled,
                    this.content,
                    composer,
                    updateChangedFlags(this.`$$changed` + 1 - (this.`$$changed` and 1))
                )
                return Unit
            }

            else -> return null
        }
    }

    fun dispatch(seed: Int, vararg args: Any?): Any? {
        return draw(seed, *args)
    }

    override fun invoke(composer: Composer, i: Int) {
        draw(
            825916,
            composer,
            i
        )
    }
}
