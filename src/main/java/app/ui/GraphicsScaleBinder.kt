/*
 * Applies one Float state as the same X and Y scale on a Compose graphics layer. invoke sends the
 * layer scope through dispatch to the case that writes both scales.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsScaleBinder(@JvmField val scaleState: State<Float>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        return dispatch(244775, scope) as Unit
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = apply(i, *o)

    private fun apply(i: Int, vararg o: Any?): Any? {
        // The case is chosen by i modulo a constant xored with a runtime seed, and a selector that
        // matches no case returns null.
        return when ((i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt()))) {
            4017 -> {
                val gfxScope = o[0] as GraphicsLayerScope
                gfxScope.scaleX = scaleState.value
                gfxScope.scaleY = scaleState.value
                Unit
            }
            else -> null
        }
    }
}
