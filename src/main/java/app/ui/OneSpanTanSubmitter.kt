/*
 * Confirms a transaction by finding an account by icon name and running OneSpanAccountSubscriber
 * on it with the cash-TAN flag.
 */
package app.ui

import io.reactivex.Completable

internal class OneSpanTanSubmitter(

    val repository: OneSpanAccountRepository

) : AsyncActionApi {

    /**
     * Always returns null, whatever the id and arguments.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = null

    override fun confirmTransaction(

        iconName: String,

        haveCashTan: Boolean

    ): Completable {

        return this.repository.findByName(iconName).flatMapCompletable {

            // Each found account is handed to a new subscriber that gets this submitter.
            OneSpanAccountSubscriber(this, haveCashTan)(it)

        }
    }

}
