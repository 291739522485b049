package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableLambdas2 {
    @JvmField
    var lambda1 = composableLambdaInstance(-852154610, false,
        ComposeContentLambda9.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda2 = composableLambdaInstance(-1015326642, false,
        DecommissionComposableLambda.instance) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda3 = composableLambdaInstance(574064700, false,
        LoginActionContent.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda4 = composableLambdaInstance(1868483547, false,
        RecomposeRetryContent.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda5 = composableLambdaInstance(1186914962, false,
        ContentLambda10.instance) as Function2<Composer, Int, Unit>
}
