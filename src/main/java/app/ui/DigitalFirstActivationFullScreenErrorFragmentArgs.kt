package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.garmerex.phototan.login.model.PostLoginData

/** Arguments of the digital first activation's error screen (Safe Args class): PostLoginViewModel2 reads the login number and data. */
class DigitalFirstActivationFullScreenErrorFragmentArgs(
    val loginNumber: String = "",
    val postLoginData: PostLoginData? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalFirstActivationFullScreenErrorFragmentArgs = DigitalFirstActivationFullScreenErrorFragmentArgs(
            bundle.getString("loginNumber") ?: "",
            BundleCompat.getParcelable(bundle, "postLoginData", PostLoginData::class.java),
        )
    }
}
