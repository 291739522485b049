package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * [PageFetcher] backed by an [PhotoTanGateway]; values are fetched on the IO scheduler.
 *
 * @property store The PhotoTanGateway instance to read values from.
 */
class SessionLoader(
  private val store: PhotoTanGateway
): PageFetcher {
  public override fun fetchText(text: String): Single<String> {
    return store.fetchValue(text).subscribeOn(Schedulers.io())
  }

  override fun dispatch(trigger: Int, vararg cargo: Any?): Any? = null
}
