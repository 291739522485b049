package app.ui

import androidx.compose.runtime.State
import de.garmerex.phototan.main.ui.MainFragment

internal class LastIndexLambda(private val state: State<AccountPageState>) : Function0<Int> {
    override fun invoke(): Int = MainFragment.unwrapState(state).attachments.lastIndex
}
