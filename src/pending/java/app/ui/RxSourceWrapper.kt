package app.ui

import io.reactivex.Single

class RxSourceWrapper(private val source: AccountRepository2) : FeatureToggle {
    override fun observeEnabled(): Single<Boolean> = dispatchPrivate()

    private fun dispatchPrivate(): Single<Boolean> {
        return source.loadAccounts().map(OneSpanAccountCheckLambda.instance.let { BooleanFunctionAdapter(it) })
    }
}
