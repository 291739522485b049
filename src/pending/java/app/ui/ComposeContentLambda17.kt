package app.ui

import androidx.compose.runtime.Composable

internal class ComposeContentLambda17(val content: NamedTarget) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        PageScreen(this.content, null, EmptyAction7)
    }
}
