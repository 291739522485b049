package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.Unit

@Suppress("UNCHECKED_CAST")
object ComposableLambdaHolderB {
    val firstContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        SeedSource.value() xor 0x345d791d,
        false,
        ComposeScreenLambda.instance
    ) as Function2<Composer, Int, Unit>
    val secondContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        0x3306a300,
        false,
        ToggleRowContent.instance
    ) as Function2<Composer, Int, Unit>
    val thirdContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        0x2b2b60c6,
        false,
        TracedContentLambda.instance
    ) as Function2<Composer, Int, Unit>
    val fourthContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        SeedSource.value() xor 0x3360bc34,
        false,
        ToggleContentLambda2.instance
    ) as Function2<Composer, Int, Unit>
}
