/*
 * Declares an RxJava lookup that emits a pair of strings for one activation id hash.
 */
package app.ui

import io.reactivex.Single

interface AliasDataSource {

    fun fetchAliasPair(activationIdHash: String): Single<Pair<String, String>>

}
