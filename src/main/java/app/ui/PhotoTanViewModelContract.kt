package app.ui

/** The letter order confirmation's view model (written from PhotoTanViewModel2 and its fragment). */
interface PhotoTanViewModelContract : TanStateHolder, PhotoTanRouter {
    val sessionState: LoginState

    fun onCheckAvailability()

    fun onActivate()
}
