package app.ui

import io.reactivex.Completable

class OneSpanTanSubmitter(

    private val repository: OneSpanAccountRepository

) : AsyncActionApi {

    override fun confirmTransaction(

        iconName: String,

        haveCashTan: Boolean

    ): Completable {

        return this.repository.findByName(iconName).flatMapCompletable {

            this.repository.remove(it)

        }
    }

}
