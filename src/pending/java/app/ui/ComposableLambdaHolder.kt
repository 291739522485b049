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

    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(SeedGenerator.getSeedInt() xor 0x19f2b288, false, ContentLambda1) as Function2<Composer, Int, Unit>
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(0xca0a2943.toInt(), false, ContentLambda2) as Function2<Composer, Int, Unit>
    var lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(0x9d1ba76a.toInt(), false, ContentLambda3) as Function2<Composer, Int, Unit>
    var lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(0xd6507ec3.toInt(), false, ContentLambda4) as Function2<Composer, Int, Unit>
    var lambda5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(0x454e0d27, false, ContentLambda5) as Function2<Composer, Int, Unit>
    var lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(0xceddf0ea.toInt(), false, ContentLambda6) as Function2<Composer, Int, Unit>
}
