package app.ui

import androidx.compose.runtime.State

internal class LastIndexLambda(private val state: State<AccountPageState>) : Function0<Int> {
    override fun invoke(): Int = state.value.attachments.lastIndex
}
