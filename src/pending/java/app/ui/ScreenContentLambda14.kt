package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenContentLambda14(
    @JvmField val scope: PaymentOrder2,
    @JvmField val modifier: Modifier,
    @JvmField val content: (BaseConfig) -> Unit,
    @JvmField val flags: Int,
    @JvmField val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val i1 = flags
    
        ItemComposables.renderItem(
            scope,
            modifier,
            content,
            composer,
            updateChangedFlags(i1 + 1 - (i1 and 1)), defaultFlags
        )
    }
}
