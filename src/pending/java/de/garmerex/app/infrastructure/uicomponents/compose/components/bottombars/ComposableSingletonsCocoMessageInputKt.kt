package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.rememberEditableUserInputState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.LengthRangeRule
import de.garmerex.app.infrastructure.uicomponents.util.getTestText
import kotlin.jvm.functions.Function2

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsCocoMessageInputKt {

    /**
     * This is built once and held in the object, so every caller shares one instance. It pairs a
     * 30-char starting text with a 256-char limit, so the field opens in a valid state.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2124044533, false) { composer: Composer, changed: Int ->
            if (changed and 3 != 2 || !composer.skipping) {
                // validation
                val state = rememberEditableUserInputState(
                    initialValue = getTestText(30),
                    placeholder = "Placeholder",
                    validationRules = arrayOf(
                        LengthRangeRule.shouldBeLessThan(
                            lengthMax = 256, errorMessage = UiText.DynamicString(
                                value = "Max 256 chars"
                            ), true
                        )
                    )
                )
                // maxLength repeats the rule's 256, so the field limit and the "Max 256 chars"
                // message agree. Change both together.
                CocoMessageInput(
                    state = state,
                    maxLength = 256,
                    onValueChange = {},
                )
            } else {
                // Jumps past this group so the content recorded last time stays as it was.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1840870818, false) { composer: Composer, changed: Int ->
            if (changed and 3 != 2 || !composer.skipping) {
                // Only the placeholder is given, so the field starts from the state's default
                // value.
                val state = rememberEditableUserInputState(
                    placeholder = "Placeholder"
                )
                CocoMessageInput(
                    state = state,
                    maxLength = 256,
                    onValueChange = {},
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
