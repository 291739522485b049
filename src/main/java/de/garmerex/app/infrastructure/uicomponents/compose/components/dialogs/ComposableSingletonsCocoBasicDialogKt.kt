/*
 * Holds one stored composable lambda that shows the basic dialog with sample values: a bank icon
 * from this module's drawable resources, a headline, annotated body text and two labelled actions.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString

import de.garmerex.app.infrastructure.uicomponents.R

internal object ComposableSingletonsCocoBasicDialogKt {

    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // Both action callbacks are empty lambdas, so choosing either action has no effect in
            // this sample.
            CocoBasicDialog(
                icon = painterResource(R.drawable.bank_24_outline),
                headlineText = "Sample Headline",
                bodyText = AnnotatedString("Sample body text. Lorem ipsum dolor sit amet, consectetur adipiscing elit."),
                action1Text = "Action 1",
                action1 = {
                },
                action2Text = "Action 2",
                action2 = {
                },
            )
        }
}
