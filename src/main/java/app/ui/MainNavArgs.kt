package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of `MainFragment`. */
class MainNavArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MainNavArgs()
    }
}
