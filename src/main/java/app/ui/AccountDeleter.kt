package app.ui

import io.reactivex.Completable

interface AccountDeleter {

    fun delete(accountId: String): Completable
}
