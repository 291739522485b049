/*
 * Turns a string into a Completable that runs CompletableRunner, then waits for both stepA and
 * stepB.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource

class CompletableMergeLambda(
    val flowHandler: PhotoTanLoginFlow
) : (String) -> CompletableSource {
    /**
     * andThen subscribes the merge only after the action succeeds.
     */
    override fun invoke(p1: String) =
        Completable.fromAction(CompletableRunner(flowHandler, p1))
            .andThen(Completable.mergeArray(flowHandler.stepA.asCompletable(), flowHandler.stepB.asCompletable()))
}
