/*
 * Rx action that loads through one of two sources and adds each resulting subscription to the view
 * model's disposables so it can be disposed later.
 */
package app.ui

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

class LoadPagesAction(
    val viewModel: LoginViewModel4,
    val args: List<String>
) : Action {
    override fun run() {
        // Mode code 1 uses the provider load; any other code loads pages.
        if (viewModel.mode.code == 1) {
            viewModel.repositoryProvider.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnitSignalAction2(viewModel), LogErrorLambda4)
                .also { viewModel.addDisposable(it) }
        } else {
            // An empty args list loads with an empty string; url is cleared on success or error.
            viewModel.repository.loadPages(args.firstOrNull().orEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { viewModel.url.value = "" }
                .subscribe(SignalAction(viewModel), ErrorNavigationHandler(viewModel))
                .also { viewModel.addDisposable(it) }
        }
    }

}
