package app.ui

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider

/** The push opt-in screen's view model (`PushPermissionFragment`, `ServiceFactory15`). */
class PushLoginViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    val params: PushPermissionParams,
    private val context: Context,
    private val persistableState: ObservableState<Boolean>,
    private val combiner: Combiner,
) : BaseViewModel(provider, errorMapper) {

    private val openSettings = SingleEventLiveData<Unit>()

    /** Asks the screen to open the system's notification settings. */
    val events: LiveData<Unit> get() = openSettings

    /** The user opts in: the system's notification settings are opened. */
    fun onConfirm() = openSettings.setValue(Unit)

    /** Back on the screen: keeps whether notifications are allowed now, and closes the screen once they are. */
    override fun onResume() {
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        persistableState.set(enabled)
        if (enabled) dismiss()
    }
}

/** The name the push opt-in fragment uses. */
typealias PushPermissionViewModel = PushLoginViewModel

/** The push opt-in screen's parameters: whether an existing subscription is being changed. */
data class PushPermissionParams(val changeSubscription: Boolean)
