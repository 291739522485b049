package app.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2

class ComposeContentLambda3(
    @JvmField val viewModel: PaymentDetails,
    @JvmField val sessionRequester: PhotoTanViewModel9,
    @JvmField val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        BindColumnContent(viewModel, sessionRequester)
    }
}
