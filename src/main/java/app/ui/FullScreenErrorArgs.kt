package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError

/**
 * Arguments of the full-screen error (Safe Args class): `PhotoTanViewModel11` reads the fields; the keys are
 * those `ErrorChallengeDirections` writes.
 */
data class FullScreenErrorArgs(
    val errorText: String? = null,
    val photoTanError: PhotoTanError? = null,
    val pushTanChallenge: PushTanChallenge? = null,
    val dismissible: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenErrorArgs = FullScreenErrorArgs(
            bundle.getString("message"),
            BundleCompat.getParcelable(bundle, "error", PhotoTanError::class.java),
            BundleCompat.getParcelable(bundle, "challenge", PushTanChallenge::class.java),
            bundle.getBoolean("isPopBackStack", true),
        )
    }
}
