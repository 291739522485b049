package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableHolder10 {

    companion object {
        @JvmField
        val instance = ComposableHolder10()

        @JvmField
        var content: (Composer, Int) -> Unit = composableLambdaInstance(
            (0x4ab19edf or 0x51a0d795) and (0x4ab19edf.inv() or 0x51a0d795.inv()),
            false,
            FillColumnContent2.instance,
        ) as Function2<Composer, Int, Unit>
    }
}
