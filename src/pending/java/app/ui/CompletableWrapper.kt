package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.ui.AccountService
import app.ui.LoadingUseCase

class CompletableWrapper (val repository: AccountService): LoadingUseCase {

    override fun initialize(shouldClear: Boolean): Completable {
        return repository.setLoading(shouldClear).subscribeOn(Schedulers.io())
    }
}
