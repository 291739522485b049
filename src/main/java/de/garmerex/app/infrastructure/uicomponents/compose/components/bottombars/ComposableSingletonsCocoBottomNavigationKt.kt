/*
 * Keeps eleven composable lambdas as fields of one singleton object, so each lambda is created
 * once and then reused wherever the field is read. Ten of the fields only point at lambdas
 * declared elsewhere. lambda_7 builds its own CocoBottomNavigation with three secondary action
 * items and one primary text button, and every click handler is empty.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

// Apart from lambda_7, the bodies are the generated lambda classes of CocoBottomNavigation.kt
internal object ComposableSingletonsCocoBottomNavigationKt {

    /**
     * Each entry is created once and held in this object. The bodies that stand as
     * CocoBottomNavigationLambda<suffix> are pointed at there.
     */
    internal val lambda_1: @Composable () -> Unit = backIcon

    /**
     * The field numbers do not follow the suffixes of the lambdas they point at (lambda_2 holds
     * CocoBottomNavigationLambda4), so look up the target by its name rather than by its position.
     */
    internal val lambda_2: @Composable () -> Unit = CocoBottomNavigationLambda4

    internal val lambda_3: @Composable () -> Unit = CocoBottomNavigationLambda5

    internal val lambda_4: @Composable () -> Unit = CocoBottomNavigationLambda6

    internal val lambda_5: @Composable () -> Unit = twoActionsWithTextButton

    internal val lambda_6: @Composable () -> Unit = threeActionsWithPlusButton

    /**
     * This is the only field whose body is written here. It fills CocoBottomNavigation with three
     * secondary actions that all use the checkmark icon and one primary text button labelled
     * "Button".
     */
    internal val lambda_7: @Composable () -> Unit =
        {
            CocoBottomNavigation(
                secondaryActions = {
                    actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
                    actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
                    actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
                },
                primaryActions = {
                    textButton(text = UiText.DynamicString(string = "Button"), onClick = {})
                }
            )
        }

    internal val lambda_8: @Composable () -> Unit = CocoBottomNavigationLambda10

    internal val lambda_9: @Composable () -> Unit = CocoBottomNavigationLambda11

    /**
     * lambda_10 and lambda_11 point at the lower-numbered CocoBottomNavigationLambda2 and
     * CocoBottomNavigationLambda3.
     */
    internal val lambda_10: @Composable () -> Unit = CocoBottomNavigationLambda2

    internal val lambda_11: @Composable () -> Unit = CocoBottomNavigationLambda3
}
