package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.Unit

@Suppress("UNCHECKED_CAST")
object ComposableLambdaHolderA {
    val firstContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        SeedSource.value() xor 0xc20457f1.toInt(),
        false,
        BackgroundColumnComposable.instance
    ) as Function2<Composer, Int, Unit>
    val secondContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        SeedRegistry.value() xor 0x360de1,
        false,
        BackgroundColumnContent.instance
    ) as Function2<Composer, Int, Unit>
}
