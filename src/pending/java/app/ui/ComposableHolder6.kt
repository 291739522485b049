package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder6 {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit>

    @JvmField
    var contentLambdaAlt: Function2<Composer, Int, Unit>

    init {
        val lambda = OrientationLambda2.instance
        val seed = SeedSource.getSeed()
        val keyMask = (0x4d4df1eb or 0xbcecc4f1.toInt()) and (1296953835.inv() or (-1125333775).inv())
        contentLambda = composableLambdaInstance(
            (keyMask.inv() and seed) or (seed.inv() and keyMask),
            false,
            lambda,
        ) as Function2<Composer, Int, Unit>
        contentLambdaAlt = composableLambdaInstance(
            0x24a33cdb xor 0x412322a6,
            false,
            OrientationContent.instance,
        ) as Function2<Composer, Int, Unit>
    }
}
