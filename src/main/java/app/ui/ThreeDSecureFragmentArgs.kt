package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of `ThreeDSecureFragment` (written from its callers, which read no field). */
class ThreeDSecureFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ThreeDSecureFragmentArgs()
    }
}
