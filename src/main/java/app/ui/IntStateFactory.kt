/*
 * Returns a Compose mutable int state starting at 1 when the code, taken modulo a seed-derived
 * divisor, leaves 4015; any other remainder gives null.
 */
package app.ui

import androidx.compose.runtime.mutableIntStateOf

@Suppress("UNREACHABLE_CODE", "WRONG_INVOCATION_KIND")
internal object IntStateFactory : () -> Any? {
    override fun invoke() = createIntState(668175)

    fun dispatch(code: Int, vararg args: Any?): Any? = createIntState(code, *args)

    private fun createIntState(code: Int, vararg args: Any?) = when (code % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> mutableIntStateOf(1)
        else -> null
    }

}
