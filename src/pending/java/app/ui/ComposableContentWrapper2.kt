@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposableContentWrapper2(
    private val titleRes: Int,
    private val iconRes: Int,
    private val startColor: Long,
    private val endColor: Long,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        renderContent(502138, composer, changed)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return renderContent(code, *args)
    }
    private fun renderContent(code: Int, vararg args: Any?): Unit? {
        return when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val composer = args[0] as Composer
                // Re-invokes DrawDot with the force bit set in its changed flags
                DrawDot(
                    titleRes,
                    iconRes,
                    startColor,
                    endColor,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            else -> null
        }
    }

}
