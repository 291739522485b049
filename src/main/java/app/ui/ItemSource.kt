/*
 * Contract for loading a LoginResult as an RxJava Single and dispatching tagged calls.
 */
package app.ui

import io.reactivex.Single

interface ItemSource {
  fun loadItems(): Single<LoginResult>
  fun dispatch(tag: Int, vararg args: Any?): Any?
}
