/*
 * Exposes the gateway as a RemoteSource, running each detail fetch on the RxJava io scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AsyncStringFetcher(private val repository: PhotoTanGateway) : RemoteSource {
  override fun fetchValue(s: String): Single<String> = repository.fetchDetail(s).subscribeOn(Schedulers.io())

  /**
   * Ignores the code and arguments and always returns null.
   */
  override fun dispatch(code: Int, vararg args: Any?): Any? = null
}
