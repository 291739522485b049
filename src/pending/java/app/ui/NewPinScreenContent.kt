package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import de.garmerex.phototan.pinreset.newpin.ui.NewPinFragment

class NewPinScreenContent(
    val fragment: NewPinFragment,
    val state: State<ServerConfig>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(0x0d180127, changed, -1, "")
        }
        val screenState = NewPinFragment.stateValue(state)

        val submitViewModel = fragment.newPinViewModel
        composer.startReplaceGroup(0x917c73a0.toInt())
        val submitChanged = composer.changedInstance(submitViewModel)
        var rememberedSubmit = composer.rememberedValue()
        if (submitChanged || rememberedSubmit === Composer.Empty) {
            rememberedSubmit = PinSubmitActionRef(submitViewModel)
            composer.updateRememberedValue(rememberedSubmit)
        }
        composer.endReplaceGroup()
        val onSubmit = rememberedSubmit as Function1<*, *>

        val changeViewModel = fragment.newPinViewModel
        composer.startReplaceGroup(0x917c7ba2.toInt())
        val changeChanged = composer.changedInstance(changeViewModel)
        var rememberedChange = composer.rememberedValue()
        if (changeChanged || rememberedChange === Composer.Empty) {
            rememberedChange = PinChangeActionRef(changeViewModel)
            composer.updateRememberedValue(rememberedChange)
        }
        composer.endReplaceGroup()
        val onChange = rememberedChange as Function1<*, *>

        val focusViewModel = fragment.newPinViewModel
        composer.startReplaceGroup(0x917c833d.toInt())
        val focusChanged = composer.changedInstance(focusViewModel)
        var rememberedFocus = composer.rememberedValue()
        if (focusChanged || rememberedFocus === Composer.Empty) {
            rememberedFocus = PinFocusActionRef(focusViewModel)
            composer.updateRememberedValue(rememberedFocus)
        }
        composer.endReplaceGroup()
        val onFocus = rememberedFocus as Function0<*>

        val refreshViewModel = fragment.newPinViewModel
        composer.startReplaceGroup(0x917c8a1c.toInt())
        val refreshChanged = composer.changedInstance(refreshViewModel)
        var rememberedRefresh = composer.rememberedValue()
        if (refreshChanged || rememberedRefresh === Composer.Empty) {
            rememberedRefresh = RefreshReference(refreshViewModel)
            composer.updateRememberedValue(rememberedRefresh)
        }
        composer.endReplaceGroup()
        val onRefresh = rememberedRefresh as Function0<*>

        val cancelViewModel = fragment.newPinViewModel
        composer.startReplaceGroup(0x917c90dc.toInt())
        val cancelChanged = composer.changedInstance(cancelViewModel)
        var rememberedCancel = composer.rememberedValue()
        if (cancelChanged || rememberedCancel === Composer.Empty) {
            rememberedCancel = PinCancelActionRef(cancelViewModel)
            composer.updateRememberedValue(rememberedCancel)
        }
        composer.endReplaceGroup()
        val onCancel = rememberedCancel as Function0<*>

        PasswordFormScreenKt.PasswordFormScreen(
            screenState,
            null,
            onSubmit,
            onChange,
            onFocus,
            onRefresh,
            onCancel,
            composer,
            0,
            2
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
