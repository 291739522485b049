package obbezo

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.garmerex.phototan.intro.ui.IntroScreenType

/** Arguments of the intro screen (Safe Args class); the bundle key is the field name. */
data class IntroArgs(val args: IntroScreenType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroArgs =
            IntroArgs(BundleCompat.getParcelable(bundle, "args", IntroScreenType::class.java)!!)
    }
}
