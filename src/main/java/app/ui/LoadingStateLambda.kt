package app.ui

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Lambda

/** Shows the dialog and updates the UI state of the view model. */
class LoadingStateLambda : Lambda<Unit>, Function1<Disposable?, Unit> {
    val viewModel: LoginViewModel7
    constructor(viewModel: LoginViewModel7) : super(1) {
        this.viewModel = viewModel
    }
    override fun invoke(disposable: Disposable?) {
        this.viewModel.showDialogLiveData.postValue(true)
        // Update UiState property atomically
        val flow = this.viewModel.uiStateFlow
        do {
            val current = flow.value
            val updated = current.copy(dismissible = false)
        } while (!flow.compareAndSet(current, updated))
    }
}
