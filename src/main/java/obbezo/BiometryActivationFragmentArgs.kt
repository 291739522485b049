package obbezo

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the biometry activation screen (Safe Args class). */
class BiometryActivationFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BiometryActivationFragmentArgs()
    }
}
