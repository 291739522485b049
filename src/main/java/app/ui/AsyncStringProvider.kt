/*
 * Provides the marketing message by returning the gateway's fetchToken Single with its
 * subscription moved to the io scheduler; dispatch ignores its arguments and returns null.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

//region MessageSource
class AsyncStringProvider(
    private val source: PhotoTanGateway
) : MarketingMessageSource {

    //region LoadMessage
    override fun loadMessage(): Single<String> {
        val sourceSingle = source.fetchToken()
        return sourceSingle.subscribeOn(Schedulers.io())
    }
    //endregion

    override fun dispatch(i: Int, vararg p1: Any?): Any? = null
}
//endregion
