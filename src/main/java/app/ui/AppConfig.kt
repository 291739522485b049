package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** Arguments of the letter order confirmation screen (Safe Args class). */
data class AppConfig(val isDemoMode: Boolean) : NavArgs {
    fun toBundle(): Bundle = bundleOf("isDemoMode" to isDemoMode)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppConfig = AppConfig(bundle.getBoolean("isDemoMode"))
    }
}
