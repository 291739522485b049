package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the digital second activation's image screen (Safe Args class): the activation token the image is made from. */
data class ActivationParams(val token: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("token", token) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationParams = ActivationParams(bundle.getString("token") ?: "")
    }
}
