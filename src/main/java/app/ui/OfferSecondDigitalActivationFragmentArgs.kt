package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the second digital activation offer (Safe Args class). */
class OfferSecondDigitalActivationFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferSecondDigitalActivationFragmentArgs = OfferSecondDigitalActivationFragmentArgs()
    }
}
