/*
 * Supplies a Single<String> whose value SingleValueCallable computes lazily on each subscription,
 * and creates SourceContract adapters.
 */
package app.ui

import io.reactivex.Single

object SingleProvider: () -> Single<String> {
    override fun invoke(): Single<String> {
        return Single.fromCallable(SingleValueCallable())
    }

    @JvmStatic
    fun create(): SourceContract = SourceAdapter(SourceRegistry.instance.current())
}
