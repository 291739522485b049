package app.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens the app's system settings page, where the camera permission can be granted. */
class AppSettingsOpener(private val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
        )
    }
}
