package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.Unit
import kotlin.jvm.functions.Function2

object ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(DispatchSeed.value() xor 0x417cc00e, false, ContentLambda8.INSTANCE)
            as Function2<Composer, Int, Unit>
}
