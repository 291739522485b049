package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.garmerex.phototan.transactionapp2app.model.App2App

// The app-to-app progress screen's arguments; the bundle key is the field name.
data class App2AppState(val app: App2App?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): App2AppState =
            App2AppState(BundleCompat.getParcelable(bundle, "app", App2App::class.java))
    }
}
