package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons8 {
    @JvmField var lambda: Function2<Composer, Int, Unit> = run {
        val content = ContentLambda3.instance
        val key = LambdaKey.value()
        composableLambdaInstance((key or 0xf120a386.toInt()) and (key.inv() or (-249519226).inv()), false, content)
            as Function2<Composer, Int, Unit>
    }
}
