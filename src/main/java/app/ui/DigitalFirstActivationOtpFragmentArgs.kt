package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the digital first activation's code screen (Safe Args class); none of its fields is read. */
class DigitalFirstActivationOtpFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalFirstActivationOtpFragmentArgs = DigitalFirstActivationOtpFragmentArgs()
    }
}
