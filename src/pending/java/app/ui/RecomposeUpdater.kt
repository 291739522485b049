package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeUpdater(val changedFlags: Int) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, int: Int) {
        handle(4018, composer, int)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = args[0] as Composer?
                (args[1] as Number).toInt()
                val flags = changedFlags
                Divider(composer, updateChangedFlags(flags + 1 - (flags and 1)))
                return Unit
            }
            else -> return null
        }
    }
}
