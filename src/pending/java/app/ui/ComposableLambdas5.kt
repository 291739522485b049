package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas5 {

    val contentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(0x2d611bcc, false, ParcelablePairListComposable.instance)
            as Function2<Composer, Int, Unit>

    val previewLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(0x345e5132, false, PairListContent.INSTANCE)
            as Function2<Composer, Int, Unit>
}
