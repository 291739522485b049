package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import org.koin.core.parameter.parametersOf

/** Navigation arguments of PushPermissionFragment: whether a subscription is being changed. */
data class PushPermissionFragmentArgs(val changeSubscription: Boolean = false) : NavArgs {
    /** The view model's parameters (ServiceFactory15 reads the first). */
    fun toParams() = parametersOf(PushPermissionParams(changeSubscription))

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PushPermissionFragmentArgs(bundle.getBoolean("changeSubscription"))
    }
}
