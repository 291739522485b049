/*
 * Fills the primary action area by adding one text button to the supplied scope.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.PrimaryActionScope
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

class PrimaryButtonAction(
    private val model: ServerConfig,
    private val state: ButtonState,
    private val onClick: () -> Unit,
) : (PrimaryActionScope) -> Unit {

    override fun invoke(scope: PrimaryActionScope) {
        // The label is the config's path wrapped as UiText; the state and click handler pass
        // through unchanged.
        scope.textButton(
            text = UiText.DynamicString(model.path),
            buttonState = state,
            onClick = onClick,
        )
    }
}
