package app.ui

import io.reactivex.Single

// Written from its caller (App2AppViewModel): whether the app-to-app request is to open the TAN focus screen first.
interface BooleanStreamProvider {
    fun hasChangeAt(): Single<Boolean>
}
