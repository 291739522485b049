package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function3

object ActivationGuideComposables {
    @JvmField
    var contentLambda: Function3<Int, Composer, Int, Unit> = composableLambdaInstance(
        GroupSeed.value() xor 0x56f61e26,
        false,
        GuideContentLambda
    ) as Function3<Int, Composer, Int, Unit>
}
