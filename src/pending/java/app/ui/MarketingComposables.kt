package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambda singletons.
 */
@Suppress("UNCHECKED_CAST")
object MarketingComposables {

    @JvmField
    var marketingLambda: (Composer, Int) -> Unit = composableLambdaInstance(0x68888c18 xor 0x32d44004 xor 0x4a9b6297, false, ComposeContentLambda14) as (Composer, Int) -> Unit

    @JvmField
    var toolbarLambda: (Composer, Int) -> Unit = composableLambdaInstance(OffsetSource.getOffset() xor ((828791488.inv() and 0x7127b10e) or (1898426638.inv() and 0x31665ac0)), false, ActionButtonLambda) as (Composer, Int) -> Unit

    @JvmField
    var bannerLambda: (Composer, Int) -> Unit = composableLambdaInstance(0x77e605db xor 0x1e89e7d6 xor 0x37e5919e, false, ComposeContentLambda15) as (Composer, Int) -> Unit

    @JvmField
    var dialogLambda: (Composer, Int) -> Unit = composableLambdaInstance(OffsetSource.getOffset() xor 0x794b7308, false, ColumnContentLambda) as (Composer, Int) -> Unit

    @JvmField
    var footerLambda: (Composer, Int) -> Unit = composableLambdaInstance(((2031168903.inv() and 0x426f74fe) or (1114600702.inv() and 0x79112d87)) xor 0x23b5533d, false, StatusContent) as (Composer, Int) -> Unit

}
