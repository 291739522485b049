package de.garmerex.phototan.pushregistration.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import de.garmerex.phototan.activation.common.model.PushTanChallenge

/**
 * Arguments of the push registration screen (Safe Args class): the credentials it verifies and the challenge
 * it leads on with.
 */
data class PushRegistrationFragmentArgs(val credentials: String, val challenge: PushTanChallenge?) : NavArgs {
    fun toBundle(): Bundle = bundleOf("credentials" to credentials, "challenge" to challenge)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PushRegistrationFragmentArgs = PushRegistrationFragmentArgs(
            bundle.getString("credentials").orEmpty(),
            BundleCompat.getParcelable(bundle, "challenge", PushTanChallenge::class.java),
        )
    }
}
