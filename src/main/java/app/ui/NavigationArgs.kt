package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the deactivation confirmation screen (Safe Args class). */
data class NavigationArgs(val accountNumber: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavigationArgs = NavigationArgs(bundle.getString("accountNumber").orEmpty())
    }
}
