/*
 * Turns a string into a login request on the owner's api, placing it between the stored prefix and
 * suffix.
 */
package app.ui

import io.reactivex.CompletableSource

class CompletableFactoryLambda(private val owner: ActivationService, private val prefix: String?, private val suffix: String?) : Function1<String, CompletableSource?> {

    override fun invoke(p1: String): CompletableSource? {
        // The !! operators throw if prefix or suffix is null.
        return owner.api.requestLogin(prefix!!, p1, suffix!!)
    }
}
