package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable

/**
 * Each field is built once when the object initializes and is reused on every composition, so
 * these lambdas keep no per-call state.
 */
object ComposableSingletonsCocoChatDialogKt {
    internal val lambda_1: @Composable () -> Unit = { CocoChatDialogPrevBotAgent() }

    internal val lambda_2: @Composable () -> Unit = { CocoChatDialogPrevCustomer() }

    internal val lambda_3: @Composable () -> Unit = { CocoChatDialogPrevCustomerTime() }

    internal val lambda_4: @Composable () -> Unit = { CocoChatDialogPrevCustomerFailed() }

    internal val lambda_5: @Composable () -> Unit = { CocoChatDialogProduct() }

    internal val lambda_6: @Composable () -> Unit = { CocoChatDialogArticle() }

    internal val lambda_7: @Composable () -> Unit = { CocoChatDialogVideo() }
}
