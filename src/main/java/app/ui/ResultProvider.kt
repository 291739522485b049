/*
 * Delegates to the owner's loadTanSingle, so each invoke obtains a fresh Single.
 */
package app.ui

import io.reactivex.Single

class ResultProvider(private val owner: PhotoTanErrors) : () -> Single<Any> {
    override fun invoke(): Single<Any> = owner.loadTanSingle()
}
