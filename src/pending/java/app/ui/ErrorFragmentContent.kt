package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.orderactivationletter.error.ui.OrderActivationLetterErrorFragment

class ErrorFragmentContent(
    private val fragment: OrderActivationLetterErrorFragment
) {
    @Composable
    fun renderContent() {
        val viewState = fragment.viewModel().uiState().collectAsState()

    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
            LottieActionButton(
                title = viewState.value.`name`,
                modifier = Modifier.padding(bottom = DimenTokens.dimen08),
                iconResId = ButtonIcons.primaryIconResId,
                style = ButtonStyle.Primary,
                action = remember(fragment) { DismissErrorAction(fragment) }
            )
            LottieActionButton(
                 action = remember(fragment) { OrderErrorRetryAction(fragment) },
                 title = viewState.value.`code`
     )

    }
    }


}
