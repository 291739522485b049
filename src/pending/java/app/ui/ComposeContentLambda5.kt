// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeContentLambda5(val scope: ColumnScope, val state: ImageResource, val content: (BaseConfig) -> Unit, val flags: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        handleInvoke(62132, composer, changed)
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleInvoke(i, *os)
    }
    private fun handleInvoke(i: Int, vararg os: Any?): Any? {
        when (i % (0xDA69CA01.toInt() xor SeedProvider.view())) {
            4018 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                drawImageContent(scope, state, content, composer, updateChangedFlags(flags or 1))
                return Unit
            }
            else -> return null
        }
    }
}
