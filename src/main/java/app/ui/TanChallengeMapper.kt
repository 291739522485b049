/*
 * Turns a push TAN challenge into navigation directions by starting the app-to-app flow with a
 * copy of the App2App that carries that challenge.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.transactionapp2app.model.App2App
import androidx.navigation.NavDirections
import io.reactivex.SingleSource

class TanChallengeMapper(@JvmField val useCase: App2AppViewModel, @JvmField val app: App2App) :
    (PushTanChallenge) -> SingleSource<NavDirections> {
    override fun invoke(pushTan: PushTanChallenge): SingleSource<NavDirections> =
        App2AppViewModel.createAppToAppFlow(useCase, app.copy(challenge = pushTan.tanChallenge ?: ""))
}
