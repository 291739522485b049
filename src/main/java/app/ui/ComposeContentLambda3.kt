/*
 * Holds a PaymentDetails and a ChangeTracker, and when invoked in composition passes both
 * unchanged to BindColumnContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2

internal class ComposeContentLambda3(
    @JvmField val viewModel: PaymentDetails,
    @JvmField val sessionRequester: ChangeTracker,
    @JvmField val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        BindColumnContent(viewModel, sessionRequester)
    }
}
