/*
 * Fills the available space with a top-start column holding a content screen for the wrapped
 * owner, shown either by calling the instance or through renderContent.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class FillColumnContent(private val owner: PaymentOrder2) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The owner must also be a ContentScreenState or this cast throws; remember keeps one
            // empty callback instance across recompositions.
            ShowContentScreen(owner = owner as ContentScreenState, remember { {} })
        }
    }

    @Composable
    fun renderContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Same layout and cast requirement as invoke.
            ShowContentScreen(owner = owner as ContentScreenState, remember { {} })
        }
    }
}
