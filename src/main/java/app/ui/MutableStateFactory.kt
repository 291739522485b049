/*
 * Each time it is invoked, supplies a Compose MutableState seeded with the stored text, going
 * through handle with index 792705.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableStateFactory(val text: String) : () -> MutableState<String?>
{

    private fun handle(index: Int, vararg args: Any?): Any? {
        when (index % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            // Every matching call builds a new state object, so repeated invokes never share
            // state.
            4015 -> return mutableStateOf(text)
        }
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    override fun invoke() = handle(792705) as MutableState<String?>
}
