package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit

object PageComposables {
    @JvmField
    var rowContent: Function3<RowScope, Composer, Int, Unit>

    @JvmField
    var plainContent: Function2<Composer, Int, Unit>

    init {
        rowContent = composableLambdaInstance(
            -875827010,
            false,
            RowTextLambda2.INSTANCE
        ) as Function3<RowScope, Composer, Int, Unit>

        plainContent = composableLambdaInstance(
            TweakSource.getTweak() xor 0x43B60F22,
            false,
            CounterButtonContent.instance
        ) as Function2<Composer, Int, Unit>
    }
}
