/*
 * Loads ClientInfo on the IO scheduler by handing this repository's dependencies to
 * VersionInfoCallable. The dispatch hook returns null for any code.
 */
package app.ui

import android.content.Context
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ContentRepository2(
    @JvmField val context: Context,
    @JvmField val store: TextResolver,
    @JvmField val dispatcher: DecodedLabels,
    @JvmField val cache: DeviceInfo,
    @JvmField val errorMapper: LocaleResolver
) : ItemSource2 {
    override fun dispatch(code: Int, vararg args: Any?): Any? = null

    /**
     * The callable runs only on subscription, and on an IO thread; if its result is not a
     * ClientInfo, the cast fails and the Single emits an error.
     */
    override fun loadItems(): Single<ClientInfo> =
        Single.fromCallable(VersionInfoCallable(this)).map { it as ClientInfo }.subscribeOn(Schedulers.io())
}
