/*
 * Declares what a decommission screen observes (CMS content, option state and one-shot navigation
 * events) and the actions it can trigger.
 */
package app.ui

import androidx.lifecycle.LiveData
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import kotlinx.coroutines.flow.StateFlow

interface DecommissionStateHolder : PhotoTanRouter {
    val content: LiveData<DecommissionContent>

    val state: StateFlow<OptionState>

    val navigation: OneShotLiveData<IdParcelable>

    fun submitCode(code: String)

    fun onClose()
}
