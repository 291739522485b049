package app.ui

/** The letter order confirmation's view model. */
interface PhotoTanViewModelContract : TanStateHolder, PhotoTanRouter {
    val sessionState: LoginState

    fun onCheckAvailability()

    fun onActivate()
}
