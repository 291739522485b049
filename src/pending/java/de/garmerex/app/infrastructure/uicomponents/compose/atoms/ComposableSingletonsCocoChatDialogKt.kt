package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each field is built once when the object initializes and is reused on every composition, so
 * these lambdas keep no per-call state. The cast is unchecked because Function2's type arguments
 * are erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsCocoChatDialogKt {
    /**
     * The first argument is the group key and must differ from every other lambda's key here.
     * Passing false creates the lambda untracked.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -910313238,
        false,
        ComposableSingletonsCocoChatDialogKt1
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1862043830,
        false,
        ComposableSingletonsCocoChatDialogKt2
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1305246839,
        false,
        ComposableSingletonsCocoChatDialogKt3
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2126521191,
        false,
        ComposableSingletonsCocoChatDialogKt4
    ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        616565014,
        false,
        ComposableSingletonsCocoChatDialogKt5
    ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1741239587,
        false,
        ComposableSingletonsCocoChatDialogKt6
    ) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1935137438,
        false,
        ComposableSingletonsCocoChatDialogKt7
    ) as Function2<Composer, Int, Unit>
}
