package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * [PageFetcher] backed by an [AccountRepository]; values are fetched on the IO scheduler.
 *
 * @property store The AccountRepository instance to read values from.
 */
class SessionLoader(
  private val store: AccountRepository
): PageFetcher {
  public override fun fetchText(text: String): Single<String> {
    return store.fetchValue(text).subscribeOn(Schedulers.io())
  }
}
