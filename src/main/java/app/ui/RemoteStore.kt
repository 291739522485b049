/*
 * Declares one Completable request that takes a token string and an optional value.
 */
package app.ui

import io.reactivex.Completable

interface RemoteStore {
    fun sendRequest(lastToken: String, value: String?): Completable
}
