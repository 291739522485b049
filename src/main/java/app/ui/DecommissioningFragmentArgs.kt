package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

/**
 * Arguments of the decommissioning screen (Safe Args class): the CMS notice that
 * `DecommissionContentParcelable` carries to the screen, under its field name as key (the real key is hidden).
 */
data class DecommissioningFragmentArgs(val content: DecommissionContent) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("content", content) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DecommissioningFragmentArgs {
            bundle.classLoader = DecommissioningFragmentArgs::class.java.classLoader
            return DecommissioningFragmentArgs(BundleCompat.getParcelable(bundle, "content", DecommissionContent::class.java)!!)
        }
    }
}
