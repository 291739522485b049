package app.ui

import io.reactivex.Single

// Whether the app-to-app request is to open the TAN focus screen first.
interface BooleanStreamProvider {
    fun hasChangeAt(): Single<Boolean>
}
