package app.ui

import io.reactivex.Single

// Written from its callers (ViewModelFactory6, PresenterFactory2) and its one implementation (StatusLoader, which
// names it InfoSourceGate): tells whether an active account is available.
interface ConfirmGate {
    fun loadActiveGate(): Single<Boolean>
}
