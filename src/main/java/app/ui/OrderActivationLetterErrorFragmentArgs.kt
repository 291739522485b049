package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** Arguments of the activation letter order error screen (Safe Args class). */
data class OrderActivationLetterErrorFragmentArgs(val ownerName: String?) : NavArgs {
    fun toBundle(): Bundle = bundleOf("ownerName" to ownerName)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderActivationLetterErrorFragmentArgs =
            OrderActivationLetterErrorFragmentArgs(bundle.getString("ownerName"))
    }
}
