/*
 * Lays out four text inputs in a column, bound to two remembered editable input states: a
 * free-text state and an amount state, each with its own validation rules and messages. Each state
 * backs two fields, a CocoTextInput and a CocoTextInputHelper, so both fields of a pair read and
 * write the same text. Each amount field gets its own interaction source. Its collected focus flag
 * is passed to EuroAmountVisualTransformation, so the formatting can change with focus.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting.EuroAmountVisualTransformation
import de.garmerex.app.infrastructure.uicomponents.compose.helper.rememberEditableUserInputState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.BaseRule
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.CustomRule
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.LengthRangeRule
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.NotEmptyRule
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.NumberCompareRule
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.NumberRule
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.RegexRule

/**
 * Stored as a value of composable function type, so it can be handed to any slot that expects
 * composable () -> Unit content.
 */
internal val cocoTextInputLambda1: @Composable (() -> Unit) = @Composable {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // remember keeps each source across recompositions, so the focus interactions collected
        // from it are not lost. There is one source per amount field so their focus flags stay
        // independent.
        val interactionSource1 = remember {
            MutableInteractionSource()
        }
        val interactionSource2 = remember {
            MutableInteractionSource()
        }

        // These are delegated State<Boolean> reads. A focus change recomposes this lambda and
        // builds a new EuroAmountVisualTransformation with the updated flag.
        val isFirstFieldFocused by interactionSource1.collectIsFocusedAsState()
        val isSecondFieldFocused by interactionSource2.collectIsFocusedAsState()

        // All four rules apply to the same text, each with its own message: lower length limit 3,
        // upper limit 20, an empty check and the custom check below.
        val textState = rememberEditableUserInputState(
            validationRules = arrayOf<BaseRule>(
                LengthRangeRule.shouldBeGreaterThan(3, UiText.DynamicString("Min 3 chars")),
                LengthRangeRule.shouldBeLessThan(
                    20,
                    UiText.DynamicString("Max 20 chars"),
                    true
                ),
                NotEmptyRule(UiText.DynamicString("Should not be empty")),
                // Fails when the input contains "cap"
                CustomRule(UiText.DynamicString("Failed"), remember {
                    { text: String ->
                        !text.contains("cap")
                    }
                })
            ),
        )

        // Starts empty. It combines a pattern from RegexRule.buildNumberPattern(2), a lower bound
        // of 10 via shouldBeGreaterOrEqualTo, an upper bound of 100_000 via shouldBeLessThan, and
        // a number check.
        val amountState = rememberEditableUserInputState(
            text = "", validationRules = arrayOf<BaseRule>(
                RegexRule(
                    RegexRule.buildNumberPattern(2),
                    UiText.DynamicString("A number"),
                    true
                ),
                NumberCompareRule.shouldBeGreaterOrEqualTo(
                    10,
                    UiText.DynamicString("Should be more than 10")
                ),
                NumberCompareRule.shouldBeLessThan(
                    100_000,
                    UiText.DynamicString("Should be less than 100,000"),
                    true
                ),
                NumberRule(UiText.DynamicString("Not a number"), true)
            )
        )

        // Gets no interaction source or transformation here, so its focus is not tracked by this
        // lambda.
        CocoTextInput(
            label = "Label",
            editableUserInputState = textState
        )

        // Passing interactionSource1 is what feeds isFirstFieldFocused. If no field emits focus
        // interactions to it, the flag stays false.
        CocoTextInput(
            label = "Label 2",
            editableUserInputState = amountState,
            interactionSource = interactionSource1,
            visualTransformation = EuroAmountVisualTransformation(isFirstFieldFocused)
        )

        // Uses the same textState as the first field, wired through field and updateText instead
        // of the state object.
        CocoTextInputHelper(
            label = "Helper Label",
            helper = "Helper",
            text = textState.field,
            onTextChange = textState::updateText
        )

        // Mirrors the second field but uses its own source, so its euro formatting follows this
        // field's focus, not the other's.
        CocoTextInputHelper(
            label = "Helper Label 2",
            helper = "Helper 2",
            text = amountState.field,
            onTextChange = amountState::updateText,
            source = interactionSource2,
            transformation = EuroAmountVisualTransformation(isSecondFieldFocused)
        )
    }
}
