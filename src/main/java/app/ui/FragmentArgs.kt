package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.garmerex.phototan.activation.common.model.PushTanChallenge

/** Arguments of the push TAN details screen (Safe Args class). */
data class FragmentArgs(val challenge: PushTanChallenge) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentArgs =
            FragmentArgs(requireNotNull(BundleCompat.getParcelable(bundle, "challenge", PushTanChallenge::class.java)))
    }
}
