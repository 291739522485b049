package app.ui

import android.content.Context
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ContentRepository2(
    val context: Context,
    val store: TextResolver,
    val dispatcher: DecodedLabels,
    val cache: DeviceInfo,
    val errorMapper: LocaleResolver
) : ItemSource2 {
    override fun loadItems(): Single<ClientInfo> =
        Single.fromCallable(VersionInfoCallable(this)).subscribeOn(Schedulers.io())
}
