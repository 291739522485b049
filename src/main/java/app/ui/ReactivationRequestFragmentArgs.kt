package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel

/** Navigation arguments of `ReactivationRequestFragment`: LoginViewModel10 reads `model`; the argument's key is
 *  hidden, so it is the field name. */
class ReactivationRequestFragmentArgs(val model: OneSpanModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ReactivationRequestFragmentArgs(bundle.getParcelable<OneSpanModel>("model")!!)
    }
}
