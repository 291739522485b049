package app.ui

import io.reactivex.Single

// Written from its callers (LoginViewModel, LocaleRepository, ScopeFactoryLambda9) and its implementation TanValidator.
interface PageCountSource {
    fun countPages(pageToScan: String): Single<Int>
}
