package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("unused", "UNCHECKED_CAST")
object ComposableLambdas3 {

    @JvmField
    var rowLambda: Function3<RowScope, Composer, Int, Unit> = run {
        val noise = NoiseSource.getNoise()
        val mask = (0xd4208ee or 0x3208c700) and (222431470.inv() or 839436032.inv())
        composableLambdaInstance(noise xor mask, false, RowBadge.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
    }

    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> = run {
        val mask = 0x625ae263 xor 0xf439d02
        composableLambdaInstance(
            ((-1762946762).inv() and mask) or (mask.inv() and 0x96eb9136.toInt()),
            false,
            ContentLambda14.INSTANCE
        ) as Function2<Composer, Int, Unit>
    }
}
