package app.ui

import io.reactivex.Single

// Written from its implementation AccountSingleLoader.
interface AsyncBooleanSource {
    fun observeSuccess(): Single<Boolean>
}
