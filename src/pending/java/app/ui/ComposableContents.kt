package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableContents {
    @JvmField
    var headerContent: Function2<Composer, Int, Unit>

    @JvmField
    var bodyContent: Function2<Composer, Int, Unit>

    @JvmField
    var footerContent: Function2<Composer, Int, Unit>

    @JvmField
    var errorContent: Function2<Composer, Int, Unit>

    init {
        val header = PushRegistrationScreenContent
        val seed = SeedProvider.seed()
        val headerMask = 0x1f260a94 xor 0x470a7bd
        headerContent = composableLambdaInstance((headerMask.inv() and seed) or (seed.inv() and headerMask), false,
                header) as Function2<Composer, Int, Unit>
        val bodyMask = (1965008209.inv() and 0x42e29592) or (1122145682.inv() and 0x751fa551)
        bodyContent = composableLambdaInstance((bodyMask or 0x8cfcc075.toInt()) and (bodyMask.inv() or (-1929592715).inv()),
                false, ContentRenderer2) as Function2<Composer, Int, Unit>
        footerContent = composableLambdaInstance(0x75e682bc xor 0x27e42d9f xor 0x644d4e29, false,
                ComposeContentLambda20) as Function2<Composer, Int, Unit>
        errorContent = composableLambdaInstance(((-1950628839).inv() and 0x16f0bf16)
                or (384876310.inv() and 0x8bbbc419.toInt()), false, ComposableBlock) as Function2<Composer, Int, Unit>
    }
}
