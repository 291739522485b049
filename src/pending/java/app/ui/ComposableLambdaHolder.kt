package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal object ComposableLambdaHolder {

        var lambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
            KeyMask.value() xor 0x95c2cf72.toInt(),
            false,
                TitleTextLambda,
        ) as Function2<Composer, Int, Unit>
}
