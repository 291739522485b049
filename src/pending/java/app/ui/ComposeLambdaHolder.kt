package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2

object ComposeLambdaHolder {
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 0x19EF65B5,
            tracked = false,
            block = PageScreen.instance,
        ) as Function2<Composer, Int, Unit>
}
