package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the digital first activation's error screen (Safe Args class, written from its callers: none of its fields is read). */
class DigitalFirstActivationFullScreenErrorFragmentArgs : NavArgs {
    fun toBundle(): Bundle = Bundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalFirstActivationFullScreenErrorFragmentArgs = DigitalFirstActivationFullScreenErrorFragmentArgs()
    }
}
