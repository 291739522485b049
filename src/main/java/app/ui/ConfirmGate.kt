package app.ui

import io.reactivex.Single

// Tells whether an active account is available.
interface ConfirmGate {
    fun loadActiveGate(): Single<Boolean>
}
