package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ScreenContentLambda8(val changed: Int) :
    Lambda<Unit>(SeedProvider.getSeed() xor 0xf2d6ec6), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        content(701386, p1, p2)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = content(i, *os)

    private fun content(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                val flags = updateChangedFlags(changed or 1)
                ActionBarContent.Badge(composer, flags)
                return Unit
            }
            else -> return null
        }
    }
}
