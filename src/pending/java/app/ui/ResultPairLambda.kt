/*
 * One-argument function that forwards a non-null item/flag pair to the view model's private select
 * event.
 */
package app.ui

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ResultPairLambda(
    @JvmField val viewModel: TanViewModel
) : Lambda<Unit>(1), Function1<Pair<TanItem, Boolean>?, Unit> {

    override fun invoke(pair: Pair<TanItem, Boolean>?) {
        val privateSelectTanWithDetailsEvent = viewModel._privateSelectTanWithDetailsEvent
        // A null pair throws NullPointerException here, before selectItem runs.
        privateSelectTanWithDetailsEvent.selectItem(pair!!)
    }
}
