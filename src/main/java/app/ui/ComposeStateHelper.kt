package app.ui

internal object ComposeStateHelper {
    /** Only checks that [state] is a [TanViewModelImpl]. */
    @JvmStatic
    fun handleState(state: TanViewModel) {
        state as TanViewModelImpl
    }

    /** Only checks that [state] is a [TanViewModelImpl]. */
    @JvmStatic
    fun resetState(state: TanViewModel) {
        state as TanViewModelImpl
    }
}
