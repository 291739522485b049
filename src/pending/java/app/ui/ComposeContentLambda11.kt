@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposeContentLambda11(
    @JvmField val state: AccountsViewModelApi,
    @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, parentFlags: Int) {
        handle(78736, composer, parentFlags)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // The selected case depends on a runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xDA69CA01.toInt() xor CoreKey.value())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                toolbar(state, composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }
    }
}
