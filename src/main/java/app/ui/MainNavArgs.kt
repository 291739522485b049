package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of `MainFragment` (written from its caller, which reads no field). */
class MainNavArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MainNavArgs()
    }
}
