package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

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
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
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
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags)
        )
    }
}
