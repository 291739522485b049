/*
 * Startup step run as a Completable, given a development flag.
 */
package app.ui

import io.reactivex.Completable

interface Initializer {
    fun initialize(isDevelopment: Boolean): Completable
}
