package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the second digital activation offer (Safe Args class, written from its fragment, which reads no field). */
class OfferSecondDigitalActivationFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferSecondDigitalActivationFragmentArgs = OfferSecondDigitalActivationFragmentArgs()
    }
}
