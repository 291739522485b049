/*
 * Turns an ActivationRequest into a Single for an Rx chain. The owner's retryCount is set right
 * away, and OneSpanSigningTask runs only once the Single is subscribed.
 */
package app.ui

import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel

import io.reactivex.Single
import io.reactivex.SingleSource

class OneSpanTanSingleLambda(
    @JvmField val owner: OneSpanLoginViewModel,
    @JvmField val model: OneSpanModel,
) : Function1<ActivationRequest, SingleSource<*>> {
    override fun invoke(request: ActivationRequest): SingleSource<*> {
        // Assigned eagerly when invoke runs, before any subscription.
        owner.retryCount = request.activationsNumber
        return Single.fromCallable(OneSpanSigningTask(owner, model, request))
    }
}
