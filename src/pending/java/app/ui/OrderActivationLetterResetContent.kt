package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import de.garmerex.phototan.orderactivationletter.reset.ui.OrderActivationLetterResetFragment

class OrderActivationLetterResetContent(
    private val fragment: OrderActivationLetterResetFragment
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val state = fragment.viewModel
            .observeState()
            .collectAsState()
        val modifier = Modifier.padding(top = DimenTokens.dimen08)
        val item = (state.value as ValueWrapper).value
        AnnotatedTextComponents.NoticeContent(
            modifier = modifier,
            item = item
        )
    }
}
