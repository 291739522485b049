package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Composable lambda that shows ContentLayout for [model] with the string resolver
 * and two remembered actions.
 */
class ComposableContent2(private val model: AccountRecord, private val highlighted: Boolean) {
    @Composable
    operator fun invoke() {
        val resolver = stringResolver
        val firstAction: () -> Unit = remember { {} }
        val secondAction: () -> Unit = remember { {} }
        ContentLayout(
            model,
            highlighted,
            resolver,
            firstAction,
            secondAction,
        )
    }
}
