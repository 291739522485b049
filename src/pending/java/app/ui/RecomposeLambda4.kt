package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeLambda4(val state: TitledIcon, val forceRefresh: Boolean, val changedFlags: Int) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? = composeWith(701386, o, o1)

    fun dispatch(i: Int, vararg os: Any?): Any? = composeWith(i, *os)

    private fun composeWith(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                PhotoCardUi.drawFramedImage(state, forceRefresh, composer, updateChangedFlags(changedFlags or 1))
                Unit
            }
            else -> null
        }
    }
}
