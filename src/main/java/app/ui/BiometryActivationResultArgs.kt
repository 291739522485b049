package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose

/** Arguments of the biometry activation result screen (Safe Args class). */
data class BiometryActivationResultArgs(val purpose: Purpose?, val identifier: PostLoginData?) : NavArgs {
    fun toBundle(): Bundle = bundleOf("purpose" to purpose, "identifier" to identifier)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BiometryActivationResultArgs = BiometryActivationResultArgs(
            BundleCompat.getParcelable(bundle, "purpose", Purpose::class.java),
            BundleCompat.getParcelable(bundle, "identifier", PostLoginData::class.java),
        )
    }
}
