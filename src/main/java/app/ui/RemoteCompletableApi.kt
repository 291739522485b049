/*
 * Declares an Rx Completable fetch by target and an index-based vararg dispatch.
 */
package app.ui

import io.reactivex.Completable

interface RemoteCompletableApi {
  fun fetch(target: String): Completable

  fun dispatch(index: Int, vararg args: Any?): Any?
}
