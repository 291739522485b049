/*
 * A singleton object that is itself a composable function of type () -> Unit, so it can be passed
 * directly wherever such a lambda is expected. Calling it renders LoginNavigation with a "Button"
 * primary action and three identical secondary action items, all with empty click handlers.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

internal object ComposableSingletonsLoginNavigationKt1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoginNavigation(
            primaryAction = {
                textButton(text = UiText.DynamicString(string = "Button"), onClick = {})
            },
            secondaryActions = {
                actionItem(icon = R.drawable.ic_symbols_uncategorised, onClick = {})
                actionItem(icon = R.drawable.ic_symbols_uncategorised, onClick = {})
                actionItem(icon = R.drawable.ic_symbols_uncategorised, onClick = {})
            }
        )
    }
}
