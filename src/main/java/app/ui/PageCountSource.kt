package app.ui

import io.reactivex.Single

interface PageCountSource {
    fun countPages(pageToScan: String): Single<Int>
}
