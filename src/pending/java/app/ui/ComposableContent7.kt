package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableContent7(val changed: Int) : (Composer, Int) -> Unit {
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            4018 -> {
                val composer = args[0] as Composer
                AnimatedLabelBox.PreviewBoxSeptenary(composer, updateChangedFlags(changed or 1))
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Composer, p2: Int) = dispatch(319494, p1, p2) as Unit
}
