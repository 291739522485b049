package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ProtectedContentLambda(
    val isEnabled: Boolean,
    val content: @Composable (Modifier) -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        int(394212, composer, changed)
    }

    fun dispatch(function: Int, vararg objects: Any?): Any? = int(function, *objects)

    // Selects the implementation by the call id modulo a seeded divisor.
    private fun int(function: Int, vararg objects: Any?): Any? {
        return when (function % (-630_601_215 xor seedInt)) {
            4018 -> {
                val composer = objects[0] as Composer
                (objects[1] as Number).toInt()
                wrapContent(
                    isEnabled,
                    content,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                Unit
            }

            else -> null
        }
    }
}
