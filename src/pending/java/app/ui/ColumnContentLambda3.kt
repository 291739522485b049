package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ColumnContentLambda3(
    private val scope: ColumnScope,
    private val holder: AccountItem2,
    private val onEvent: Function1<BaseConfig, Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
     override fun invoke(comp: Composer, arg1: Int) {
        val composer = comp
        ItemComposables.renderColumnContent(
            scope,
            holder,
            onEvent,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
