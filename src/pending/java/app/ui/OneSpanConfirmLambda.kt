/*
 * On true, asks the view model's navigator to confirm its request using this OneSpan model and the
 * retry count.
 */
package app.ui

import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import io.reactivex.CompletableSource

class OneSpanConfirmLambda(
    val viewModel: OneSpanLoginViewModel,
    val model: OneSpanModel,
) : (Boolean) -> CompletableSource? {
    override fun invoke(p1: Boolean): CompletableSource? {
        if (p1) {
            return viewModel.navigator.confirmAction(
                request = viewModel.args.request,
                oneSpanModel = model,
                filledOutRetries = viewModel.retryCount,
            )
        } else {
            // False throws instead of returning a completable.
            throw AccountCountException("")
        }
    }
}
