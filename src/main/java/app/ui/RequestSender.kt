/*
 * Sends a body to a URL, reporting completion through a Completable.
 */
package app.ui

import io.reactivex.Completable

interface RequestSender {

    fun sendRequest(url: String, body: String): Completable
}
