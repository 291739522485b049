package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of `ThreeDSecureFragment`. */
class ThreeDSecureFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ThreeDSecureFragmentArgs()
    }
}
