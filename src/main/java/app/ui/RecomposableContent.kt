/*
 * Captures payment details and two actions, and renders ColumnWithActions with them when invoked
 * inside composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2

internal class RecomposableContent(
    val details: PaymentDetails,
    val primaryAction: Function0<Unit>,
    val secondaryAction: Function0<Unit>,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        ColumnWithActions(details, primaryAction, secondaryAction)
    }
}
