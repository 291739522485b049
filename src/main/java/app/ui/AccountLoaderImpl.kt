package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/** The `RemoteSaver` that DiModule and ScopedFactoryLambda build on the gateway. */
class AccountLoaderImpl(private val repository: PhotoTanGateway) : RemoteSaver {
    override fun save(content: String): Completable = repository.submit(content).subscribeOn(Schedulers.io())

    override fun dispatch(trigger: Int, vararg cargo: Any?): Any? = null
}
