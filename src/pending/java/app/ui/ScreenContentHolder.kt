package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ScreenContentHolder {
    @JvmField
    var content: Function2<Composer, Int, Unit> = composableLambdaInstance(
        ((0x599a8fc1 or 0x116f0b37) and (1503301569.inv() or 292490039.inv())) xor 0x83cfa4aa.toInt(),
        false,
        ScreenContentLambda.instance,
    ) as Function2<Composer, Int, Unit>
}
