/*
 * Publishes each received step-and-flag pair to the view model's selection holder.
 */
package app.ui

class PairConsumer(val owner: AuthStepViewModel) : Function1<kotlin.Pair<AuthStep, Boolean>, Unit> {
    override fun invoke(pair: kotlin.Pair<AuthStep, Boolean>) {
        owner.observeSelection().setValue(pair)
    }
}
