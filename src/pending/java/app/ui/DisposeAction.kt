/*
 * Ignores the disposable it receives and instead disposes whatever the owner's
 * getNavigationDirections returns.
 */
package app.ui

import io.reactivex.disposables.Disposable

internal class DisposeAction(private val owner: LoginViewModel11) : Function1<Disposable, Unit> {
    override operator fun invoke(disposable: Disposable) {
        owner.getNavigationDirections().dispose()
    }
}
