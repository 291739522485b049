/*
 * Starts activation of a OneSpanAccount, with a SIM flag, as an RxJava Completable, and offers
 * code-based dispatch.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable

interface AccountActivator {
    fun startActivation(account: OneSpanAccount, isSimEnabled: Boolean): Completable

    fun dispatch(code: Int, vararg args: Any?): Any?
}
