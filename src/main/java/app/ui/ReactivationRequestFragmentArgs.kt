package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of `ReactivationRequestFragment` (written from its callers, which read no field). */
class ReactivationRequestFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ReactivationRequestFragmentArgs()
    }
}
