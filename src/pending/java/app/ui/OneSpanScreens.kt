package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

@Preview @Composable
fun ShowAccountScreen() {
    PreviewHost.AppTheme {
        ContentLambda2(
            AccountDetails2(
                currentSession = NoticeBanner(
                    iban = "",
                    onAction = ""
                ),
                "",
                "",
                "",
                account = OneSpanAccount(),
                false
            )
        )
    }
}

@Composable
fun ShowContentScreen(
    afterDecodingImage: ImageResource,
    onSettings: (BaseConfig) -> Unit,
) {
    ListWithHeadersPopulate(
        columnContent = { ColumnContent2(afterDecodingImage, onSettings) },
        rowContent = { RowContentLambda(afterDecodingImage, onSettings) },
    )
}

@Preview @Composable
fun ShowLoadingScreen() {
    PreviewHost.AppTheme {
        FillColumnContent3(
            compositeContainer = TransferRequest(
                currentSession = NoticeBanner(
                    iban = "",
                    onAction = ""
                ),
                "",
                "",
                "",
                OneSpanAccount()
            )
        )
    }
}

@Preview @Composable
fun ShowErrorScreen() {
    PreviewHost.AppTheme {
        FillColumnContent(
            compositeContainer = StatusDetails(
                currentSession = NoticeBanner(
                    iban = "",
                    onAction = ""
                ),
                "",
                "",
                "",
                "",
                "",
                "",
                OneSpanAccount()
            )
        )
    }
}

@Preview @Composable
fun ShowSettingsScreen() {
    PreviewHost.AppTheme {
        ContentUpdateLambda(
            compositeContainer = OneSpanActionRequest(
                currentSession = NoticeBanner(
                    iban = "",
                    onAction = ""
                ),
                "",
                "",
                "",
                OneSpanAccount()
            )
        )
    }
}
