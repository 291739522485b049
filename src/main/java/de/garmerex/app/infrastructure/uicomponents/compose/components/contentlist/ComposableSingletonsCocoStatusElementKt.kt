/*
 * Holds fixed composable lambdas, each kept as a property of one singleton object, that call the
 * one-line or two-line status element with a sample label and a positive or negative icon type.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.contentlist

import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.StatusIconType

internal object ComposableSingletonsCocoStatusElementKt {

    internal val lambda_1: @Composable () -> Unit = {
        CocoStatusElementOneLine(
            labelText = "This is a status label",
            type = StatusIconType.POSITIVE,
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        CocoStatusElementOneLine(
            labelText = "This is a status label",
            type = StatusIconType.NEGATIVE,
        )
    }

    /**
     * The label has an embedded newline, so the two-line variant gets two lines of text.
     */
    internal val lambda_3: @Composable () -> Unit = {
        CocoStatusElementTwoLine(
            labelText = "This is a status label\nThis is a status label 2",
            type = StatusIconType.POSITIVE,
        )
    }
}
