package app.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class RecomposableContent(
    val details: PaymentDetails,
    val primaryAction: Function0<Unit>,
    val secondaryAction: Function0<Unit>,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        PaymentDetailsColumn.ColumnWithActions(details, primaryAction, secondaryAction)
    }
}
