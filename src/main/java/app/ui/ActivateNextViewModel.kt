package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * View model of ActivateNextFragment: the step after the activation; its result is the
 * graph's next action.
 */
class ActivateNextViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper) {

    private val result = MutableLiveData<NavDirections>(ActionOnlyNavDirections(ViewIds.actionNext))

    fun getResult(): LiveData<NavDirections> = result
}
