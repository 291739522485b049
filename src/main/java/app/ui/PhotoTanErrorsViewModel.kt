package app.ui

/** The view model `FragmentViewModelResolver` resolves for the reactivation request screen. */
typealias PhotoTanErrorsViewModel = DeactivationViewModel
