package app.ui

import androidx.lifecycle.LiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * View model of UpgradeFragment: the upgrade step of the activation wizard. The process bar's text button starts the
 * wizard, leading on to the graph's next action (ActivateNextFragment); its icon button closes the step. The bar's
 * process state is the busy state, so it takes no click while the step leads on.
 */
class UpgradeViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), ProcessBarViewModel {

    val onSuccess = OneShotLiveData<NavDirections>()

    override fun getProcessState(): LiveData<Boolean> = busy

    /** The CMS texts of the wizard's start button. */
    fun getActivationWizardStartButtonTextItems(section: String, key: String): List<ChallengeState> = itemsFor(section, key)

    override fun onStartViewClicked() {
        setProgressVisible(true)
        onSuccess.postData(ActionOnlyNavDirections(ViewIds.nextAction))
    }

    override fun onEndViewClicked() = dismiss()
}
