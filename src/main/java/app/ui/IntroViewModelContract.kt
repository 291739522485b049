package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface IntroViewModelContract : PhotoTanRouter {

    /**
     * [LiveData] that propagates the loading state
     */
    val loadingState: LiveData<Boolean>

    /**
     * [StateFlow] that propagates the current screen
     */
    val screenState: StateFlow<TypeKey>

    override fun refresh()

    /** The sheet's expand signal. */
    fun expandSheetEvent(): LiveData<Boolean>
}
