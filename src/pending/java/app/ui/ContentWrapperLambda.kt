/*
 * Holds a PaymentOrder, an int flag value and a set of callbacks so that a composable invoke can
 * later render the settings sheet with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * onTextChanged takes a String and onAccountSelected a OneSpanAccount; every other callback takes
 * no argument.
 */
class ContentWrapperLambda(
    private val state: PaymentOrder,
    private val flags: Int,
    private val onTextChanged: Function1<String, Unit>,
    private val onBack: Function0<Unit>,
    private val onAccountSelected: Function1<OneSpanAccount, Unit>,
    private val onConfirm: Function0<Unit>,
    private val onCancel: Function0<Unit>,
    private val onShowHelp: Function0<Unit>,
    private val onRetry: Function0<Unit>,
    private val onNext: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val onClear: Function0<Unit>,
    private val onSubmit: Function0<Unit>,
    private val onEdit: Function0<Unit>,
    private val onReset: Function0<Unit>,
    private val onFinish: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed positionally in constructor order, so they must match
        // showSettingsSheet's parameter order; swapping two adjacent no-argument callbacks would
        // still compile but wire the wrong actions.
        showSettingsSheet(
            state,
            flags,
            onTextChanged,
            onBack,
            onAccountSelected,
            onConfirm,
            onCancel,
            onShowHelp,
            onRetry,
            onNext,
            onDismiss,
            onClear,
            onSubmit,
            onEdit,
            onReset,
            onFinish,
        )
    }
}
