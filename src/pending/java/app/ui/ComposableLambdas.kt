package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    @JvmField
    var contentLambdaAlt: (Composer, Int) -> Unit =
        composableLambdaInstance(0x227eb460 xor 0x175678d4, false, GridContent.instance) as (Composer, Int) -> Unit

    @JvmField
    var contentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(KeySeed.value() xor 0x8999cfba.toInt(), false, CounterColumn.instance) as (Composer, Int) -> Unit
}
