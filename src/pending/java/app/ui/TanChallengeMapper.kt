package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.SingleSource

class TanChallengeMapper(@JvmField val useCase: App2AppViewModel, @JvmField val app: App2App) :
    (PushTanChallenge) -> SingleSource<*> {
    override fun invoke(pushTan: PushTanChallenge): SingleSource<*> =
        useCase.fetchTransaction(app.copy(tan = pushTan.tanChallenge ?: ""))
}
