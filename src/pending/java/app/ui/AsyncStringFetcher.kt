package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AsyncStringFetcher(private val repository: PhotoTanGateway) : RemoteApi {
  override fun fetch(s: String): Single<String> = repository.fetchDetail(s).subscribeOn(Schedulers.io())
}
