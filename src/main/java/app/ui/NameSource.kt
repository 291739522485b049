package app.ui

import io.reactivex.Single

interface NameSource {
    fun loadName(): Single<String>
}
