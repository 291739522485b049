/*
 * Wraps a membership test against IntRangeConstants' range in an immediate Single.
 */
package app.ui

import io.reactivex.Single

object IntegerRangeChecker : (Int) -> Single<Boolean> {
    override fun invoke(value:Int):Single<Boolean> = Single.just(value in IntRangeConstants.instance.range)
}
