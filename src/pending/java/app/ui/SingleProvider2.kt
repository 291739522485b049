package app.ui

import io.reactivex.Single

object SingleProvider2 : () -> Single<*> {

    @JvmStatic
    fun getInstance(): LoginConstants {
        return LoginConstants.IdleState as LoginConstants
    }

    override fun invoke(): Single<*> {
        return Single.fromCallable(CallableSupplier2())
    }
}
