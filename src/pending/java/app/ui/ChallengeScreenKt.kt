/*
 * Composable that stacks a challenge's payload text above a hosted Android view, which gets the
 * confirm view model, the lifecycle owner and the challenge's flag.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner

@Composable
internal fun ChallengeScreen(
    challenge: TaggedPayload, lifecycleOwner: LifecycleOwner, confirmViewModel: ConfirmViewModel
) {
    Column {
        // Top padding spaces the text from whatever sits above the column.
        AnnotatedTextComponents.render(modifier = Modifier.padding(top = DimenTokens.dimen08),
            text = challenge.payload)

        AndroidViewHost.show(
                viewModel = confirmViewModel,
                lifecycleOwner = lifecycleOwner,
                flavour = challenge.flag
            )
    }
}
