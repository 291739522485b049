/*
 * Runs the source's completion action and then the fallback's completable on the IO scheduler, and
 * turns any error into normal completion.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class CompletableTask(
    private val source: Dispatchable3, private val fallback: CompletableProvider3
) : AsyncActionProvider {
    override fun execute(): Completable {
        // Order matters: the fallback is subscribed only after the source action completes.
        return this.source
            .completeAction()
            .andThen(fallback.toCompletable())
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
    }

    override fun dispatch(i: Int, vararg a: Any?): Any? = null

}
