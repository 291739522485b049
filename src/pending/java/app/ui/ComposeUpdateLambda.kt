package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeUpdateLambda(val updatedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, position: Int) {
        dispatch(593460, composer, position)
    }

    fun dispatch(id: Int, vararg args: Any): Any? {
        return when (id % (0xda69ca01.toInt() xor PseudoRandom.nextInt())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                PreviewBoxOctonary(composer, updateChangedFlags(updatedFlags or 1))
                Unit
            }
            else -> null
        }
    }
}
