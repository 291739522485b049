/*
 * Answers whether a locale tag is available by counting its pages and flat-mapping that count
 * through IntegerRangeChecker into a Boolean.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LocaleRepository(private val settings: PageCountSource) : AvailabilityChecker3 {

    override fun checkAvailable(localeTag: String): Single<Boolean> {
        return settings.countPages(localeTag)
            .flatMap(IntegerRangeChecker)
            .subscribeOn(Schedulers.io())
    }

}
