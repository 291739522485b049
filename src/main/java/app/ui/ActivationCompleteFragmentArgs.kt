package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the activation-complete screen (Safe Args class): the login data it goes on with, under its field name. */
class ActivationCompleteFragmentArgs(val args: ProviderScopeKey) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("args", args.postLoginData) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationCompleteFragmentArgs =
            ActivationCompleteFragmentArgs(ProviderScopeKey(bundle.getParcelable("args")))
    }
}
