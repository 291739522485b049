package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable

/**
 * Each field is built once when the object initializes and is reused on every composition, so
 * these lambdas keep no per-call state.
 */
object ComposableSingletonsCocoChatDialogKt {
    internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsCocoChatDialogKt1() }

    internal val lambda_2: @Composable () -> Unit = { ComposableSingletonsCocoChatDialogKt2() }

    internal val lambda_3: @Composable () -> Unit = { ComposableSingletonsCocoChatDialogKt3() }

    internal val lambda_4: @Composable () -> Unit = { ComposableSingletonsCocoChatDialogKt4() }

    internal val lambda_5: @Composable () -> Unit = { ComposableSingletonsCocoChatDialogKt5() }

    internal val lambda_6: @Composable () -> Unit = { ComposableSingletonsCocoChatDialogKt6() }

    internal val lambda_7: @Composable () -> Unit = { ComposableSingletonsCocoChatDialogKt7() }
}
