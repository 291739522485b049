package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeScopeUpdater(private val changedFlags: Int) : Function2<Composer,Int,Unit> {

        override fun invoke(composer: Composer, flags: Int): Unit {
        LoadingSlot(composer, updateChangedFlags(changedFlags or 1))
        return Unit
    }
}
