/*
 * Renders the list content for a given route, passing click handlers that remember keeps stable
 * across recompositions.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ScreenContent3(private val state: Route) {
    @Composable
    fun renderContent() {
        ListContentWrapper(
            state = state,
            onItemClick = remember { KeyNameExtractor.INSTANCE },
            onAddClick = remember { ArgCheckLambda }
        )
    }
}
