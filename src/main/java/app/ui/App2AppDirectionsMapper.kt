package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.garmerex.phototan.R
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.functions.Function

// Once the caller's transaction is loaded, the app-to-app details sheet with the request (DetailsArgs.details).
class App2AppDirectionsMapper(private val app: App2App) : Function<Boolean, NavDirections> {
    override fun apply(available: Boolean): NavDirections = object : NavDirections {
        override val actionId: Int get() = R.id.TransactionApp2AppDetailsFragment
        override val arguments: Bundle get() = bundleOf("details" to app)
    }
}
