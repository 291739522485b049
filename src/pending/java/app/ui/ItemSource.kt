package app.ui

import io.reactivex.Single

interface ItemSource {
  fun loadItems(): Single<LoginResult>
}
