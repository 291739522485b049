/*
 * Declares id-based dispatch and a transaction confirmation that completes as a Completable.
 */
package app.ui

import io.reactivex.Completable

internal interface AsyncActionApi {
  fun dispatch(id: Int, vararg args: Any?): Any?

  fun confirmTransaction(
    accountId: String,
    confirmed: Boolean,
  ): Completable
}
