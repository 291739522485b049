package app.ui

import io.reactivex.Single

// Written from its implementation AsyncTextLoader2 and its definition ServiceFactoryLambda2.
interface NameSource {
    fun loadName(): Single<String>
}
