package app.ui

import io.reactivex.Single

interface AsyncBooleanSource {
    fun observeSuccess(): Single<Boolean>
}
