package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the welcome/account screen (Safe Args class). */
data class Navigator2(val tanRequired: Boolean = false, val isDataOneShot: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Navigator2 =
            Navigator2(bundle.getBoolean("tanRequired"), bundle.getBoolean("isDataOneShot"))
    }
}
