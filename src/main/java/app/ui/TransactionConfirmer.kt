package app.ui

import io.reactivex.Completable

interface TransactionConfirmer {

    fun confirm(signature: String): Completable
}
