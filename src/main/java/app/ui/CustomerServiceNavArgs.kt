package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** Arguments of the customer service screen (Safe Args class). */
data class CustomerServiceNavArgs(val showActions: Boolean) : NavArgs {
    fun toBundle(): Bundle = bundleOf("showActions" to showActions)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerServiceNavArgs = CustomerServiceNavArgs(bundle.getBoolean("showActions"))
    }
}
