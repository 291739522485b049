package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class PinResetContentLambda(
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(
    ((956411463.inv() and 0xaa61dd) or (11166173.inv() and 0x3901ae47)) xor 0x39abcf98
), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        dispatch(294588, composer, changed)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SwitchSeed.value())) {
            4018 -> {
                val composer: Composer = os[0] as Composer
                val changed: Int = (os[1] as Number).toInt()
                AnnotatedTextComponents.PreviewLabels(
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                Unit
            }

            else -> null
        }
    }
}
