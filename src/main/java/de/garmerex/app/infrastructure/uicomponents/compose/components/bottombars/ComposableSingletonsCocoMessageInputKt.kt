/*
 * Holds two composable lambdas that each create an editable input state and render
 * CocoMessageInput with it, a limit of 256 characters and an empty onSubmit. The first starts from
 * getTestText(30) and adds a length rule. The second starts with only a placeholder, so it shows
 * the input in its empty form.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.rememberEditableUserInputState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.LengthRangeRule
import de.garmerex.app.infrastructure.uicomponents.util.getTestText

internal object ComposableSingletonsCocoMessageInputKt {

    /**
     * The rule's maxLength of 256 is the same as maxChars below, so the "Max 256 chars" error and
     * the input's limit describe the same bound. Changing one without the other would make them
     * disagree. The trailing true is passed to shouldBeLessThan by position.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            // validation
            val state = rememberEditableUserInputState(
                text = getTestText(30),
                placeholder = "Placeholder",
                validationRules = arrayOf(
                    LengthRangeRule.shouldBeLessThan(
                        maxLength = 256, error = UiText.DynamicString(
                            string = "Max 256 chars"
                        ), true
                    )
                )
            )
            CocoMessageInput(
                state = state,
                maxChars = 256,
                onSubmit = {},
            )
        }

    /**
     * No text and no validation rules are given here, so this state starts with just the
     * placeholder.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            val state = rememberEditableUserInputState(
                placeholder = "Placeholder"
            )
            CocoMessageInput(
                state = state,
                maxChars = 256,
                onSubmit = {},
            )
        }
}
