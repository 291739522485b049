/*
 * Asynchronously supplies a pair of strings for a given partner id and secure place.
 */
package app.ui

import io.reactivex.Single

interface CredentialSource {
    fun fetchPair(partnerId: String, securePlace: String): Single<Pair<String, String>>
}
