/*
 * Supplies one marketing message string asynchronously as an RxJava Single.
 */
package app.ui

import io.reactivex.Single

interface MarketingMessageSource {

    fun loadMessage(): Single<String>

    fun dispatch(i: Int, vararg p1: Any?): Any?

}
