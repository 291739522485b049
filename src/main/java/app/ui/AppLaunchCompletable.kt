package app.ui

import android.content.Context
import io.reactivex.Completable

/**
 * [ActivationStep] whose [Completable] runs [PreferencesClearAction] for this step.
 */
class AppLaunchCompletable(val context: Context) : ActivationStep {

    override fun startActivation(): Completable = Completable.fromAction(PreferencesClearAction(this))
}
