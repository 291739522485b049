package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableLambdas4 {

    @JvmField
    var titleContent: Function2<Composer, Int, Unit> = run {
        val mask = (0x5dd838a or 0x462a119e) and (98403210.inv() or 1177162142.inv())
        composableLambdaInstance((866855348.inv() and mask) or (mask.inv() and 0x33ab29b4), false, FullWidthRightAlignedContent.instance) as Function2<Composer, Int, Unit>
    }

    @JvmField
    var bodyContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(CipherSeed.value() xor 0x8151af69.toInt(), false, TextLeftLambda.instance) as Function2<Composer, Int, Unit>

    @JvmField
    var buttonContent: Function2<Composer, Int, Unit> = run {
        val seed = DispatchSeed.value()
        composableLambdaInstance(((-1840042160).inv() and seed) or (seed.inv() and 0x92532f50.toInt()), false, CenteredTextContent.instance) as Function2<Composer, Int, Unit>
    }

    @JvmField
    var footerContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance((0x3cf25c65 or 0x588136be) and (1022516325.inv() or 1484863166.inv()), false, CenteredBlankLabel.instance) as Function2<Composer, Int, Unit>
}
