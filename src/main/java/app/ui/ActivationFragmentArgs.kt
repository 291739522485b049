package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the activation screen (Safe Args class); none of its fields is read. */
class ActivationFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationFragmentArgs = ActivationFragmentArgs()
    }
}
