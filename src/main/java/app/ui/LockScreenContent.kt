/*
 * Renders the lock screen's primary button, labelled with the message from the fragment's
 * view-model state, which runs LockDismissLambda for that fragment when clicked.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.garmerex.phototan.lock.ui.LockFragment

class LockScreenContent(
    private val fragment: LockFragment
) {
    @Composable
    fun renderContent() {
        // collectAsState recomposes the button whenever the state emits a new message.
        val stateValueAwait by fragment.viewModel.state.collectAsState()

        // The click handler is remembered per fragment, so recompositions reuse one lambda.
        LottieActionButton(
            icon = ResourceIds.drawable.lock_button_icon,
            label = stateValueAwait.message,
            modifier = Modifier.padding(DimenTokens.dimen08),
            buttonStyle = ButtonStyle.PRIMARY,
            onClicked = remember(fragment) { LockDismissLambda(fragment) },
        )
    }
}
