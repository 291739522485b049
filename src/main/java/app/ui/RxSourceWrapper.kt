package app.ui

import io.reactivex.Single

class RxSourceWrapper(private val source: AccountRepository2) : FeatureToggle, AvailabilityChecker {
    override fun observeEnabled(): Single<Boolean> = dispatchPrivate()

    // The availability check of KoinFactoryB's definition: whether an activated account is stored.
    override fun checkAvailability(): Single<Boolean> = observeEnabled()

    private fun dispatchPrivate(): Single<Boolean> {
        return source.loadAccounts().map(OneSpanAccountCheckLambda.let { check -> BooleanFunctionAdapter { check(it as List<*>) } })
    }
}
