/*
 * When invoked with any outcome, finishes the fragment's activity and removes its task, but only
 * if the container activity exists and reports a non-empty app-to-app intent scheme.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.ui.fullscreenerror.FullScreenErrorFragment
import app.ui.Outcome

class FinishTaskLambda(private val fragment: FullScreenErrorFragment) : Function1<Outcome<*>, Unit> {
	
	override fun invoke(outcome: Outcome<*>) {
		val containerActivity = fragment.containerActivity
		if (containerActivity != null && containerActivity.getApp2AppIntentScheme().length > 0) {
			fragment.activity?.finishAndRemoveTask()
		}
	}
}
