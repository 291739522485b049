/*
 * Supplies a count asynchronously, as a single RxJava value.
 */
package app.ui

import io.reactivex.Single

interface IntegerSource {
    fun getCount(): Single<Int>
}
