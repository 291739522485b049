package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import de.garmerex.phototan.activatenext.ui.ActivateNextFragment
import timber.log.Timber

/** Leads on with ActivateNextFragment's result as the back stack's root (the wizard behind it cleared, as after the unlock). */
class ActivateNextObserver(private val fragment: ActivateNextFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) = fragment.findNavController()
        .navigate(directions, navOptions { popUpTo(R.id.nav_graph) { inclusive = true } })
}

/** Logs a failure while handling ActivateNextFragment's result. */
object ActivateNextErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Timber.e(error)
}

/** Observes [data] while [lifecycleOwner] is active, hands each value to [event] and a failure in it to [errorHandler]. */
object LiveDataBinder {
    fun <T : Any> observe(data: LiveData<T>, lifecycleOwner: LifecycleOwner, event: (T) -> Unit, errorHandler: (Throwable) -> Unit) {
        data.observe(lifecycleOwner) { value ->
            try {
                event(value)
            } catch (e: Exception) {
                errorHandler(e)
            }
        }
    }
}
