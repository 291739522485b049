package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import de.garmerex.phototan.activation.common.model.PushTanChallenge

/** Arguments of the fingerprint request screen (Safe Args class): the user name and the challenge. */
data class PushTanFragmentArgs(val name: String, val challenge: PushTanChallenge) : NavArgs {
    fun toBundle(): Bundle = bundleOf("name" to name, "challenge" to challenge)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PushTanFragmentArgs = PushTanFragmentArgs(
            requireNotNull(bundle.getString("name")),
            requireNotNull(BundleCompat.getParcelable(bundle, "challenge", PushTanChallenge::class.java)),
        )
    }
}
