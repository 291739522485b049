package app.ui

object EventHandlers {

    @JvmStatic
    fun handleEvent(provider: UiStateProvider) {
        // Only checks that the provider is a BusyStateSource
        (provider as BusyStateSource).apply {

        }
    }
}
