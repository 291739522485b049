package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** Arguments of the feedback message screen (Safe Args class): the text it starts with, handed to
 *  [CredentialsViewModel] as its [BiometryConfig]. */
data class FeedbackArgs(val scale: String) : BiometryConfig(scale, scale), NavArgs {
    fun toBundle(): Bundle = bundleOf("scale" to scale)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackArgs = FeedbackArgs(bundle.getString("scale").orEmpty())
    }
}
