package obbezo

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the biometry activation screen (Safe Args class): no caller reads a field. */
class BiometryActivationFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BiometryActivationFragmentArgs()
    }
}
