/*
 * Holds composable lambdas as properties of one internal object, so each instance is built once
 * and then reused. The first three properties wrap the objects passed to them. The fourth lays out
 * five CocoTextInputValue fields in a Column, each with its own remembered text, and varies the
 * value-label length, the enabled flag and the error message.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CocoTextInputKt` {
    /**
     * The first argument is a fixed key and the third is the composable body.
     */
    val lambda_1 = composableLambdaInstance(
        357195650,
        false,
        `ComposableSingletons$CocoTextInputKt$1`
    )
    val lambda_2 = composableLambdaInstance(
        393396905,
        false,
        `ComposableSingletons$CocoTextInputKt$2`
    )
    val lambda_3 = composableLambdaInstance(
        206116514,
        false,
        `ComposableSingletons$CocoTextInputKt$3`
    )

    // Sample column showing CocoTextInputValue with long labels, disabled and error states
    val lambda_4 = composableLambdaInstance(
        1273857113,
        false,
        @Composable {


            Column {

                // The delegate lets the field read and write text directly, and remember keeps
                // edits across recompositions.
                var text by remember { mutableStateOf("With value") }

                // onValueChange writes new input back into the remembered state; this is what
                // makes typed text appear.
                CocoTextInputValue(
                    value = text,
                    onValueChange = { text = it },
                    label = "Label",
                    valueLabel = "Value label:",
                    valueText = "Value",
                    placeholder = "Placeholder"
                )

                // This holds the MutableState itself and goes through .value, which stores the
                // text the same way as the delegate above.
                var text2 = remember { mutableStateOf("With value") }

                CocoTextInputValue(
                    value = text2.value,
                    onValueChange = { text2.value = it },
                    label = "Label",
                    valueLabel = "Value label could be long to explain something, we give it 75% of space",
                    valueText = "Value",
                    placeholder = "Placeholder"
                )

                // Together with enabled = false below, this field is shown disabled while still
                // carrying an error message.
                var text3 = remember { mutableStateOf("With value disabled") }

                CocoTextInputValue(
                    value = text3.value,
                    onValueChange = { text3.value = it },
                    label = "Label",
                    valueLabel = "Value label:",
                    valueText = "Value",
                    placeholder = "Placeholder",
                    errorMessage = "Error message",
                    enabled = false
                )

                // This field is the same as the first plus an error message, with enabled left at
                // its default.
                var text4 = remember { mutableStateOf("With value error") }

                CocoTextInputValue(
                    value = text4.value,
                    onValueChange = { text4.value = it },
                    label = "Label",
                    valueLabel = "Value label:",
                    valueText = "Value",
                    placeholder = "Placeholder",
                    errorMessage = "Error message"
                )

                var text5 = remember { mutableStateOf("With value error") }

                // This field pairs the long value label with a long error message, so both texts
                // are exercised together.
                CocoTextInputValue(
                    value = text5.value,
                    onValueChange = { text5.value = it },
                    label = "Label",
                    valueLabel = "Value label could be long to explain something, we give it 75% of space",
                    valueText = "Value",
                    placeholder = "Placeholder",
                    errorMessage = "Error Message that explain something so detailed there is no enough space"
                )

            }
        }
    )
}
