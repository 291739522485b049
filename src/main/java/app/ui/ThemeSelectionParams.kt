package app.ui

import de.garmerex.phototan.themeselection.ui.ThemeSelectionFragment

import org.koin.core.parameter.parametersOf

class ThemeSelectionParams(val fragment: ThemeSelectionFragment) : () -> Any? {
    override fun invoke(): Any? = dispatch(294585)

    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // Routes each call by id against the runtime seed; unknown ids yield null.
    private fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4015 -> parametersOf(fragment.args)
            else -> null
        }
}
