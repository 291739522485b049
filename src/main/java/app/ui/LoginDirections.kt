package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

// The legal links screen's Safe Args directions (`LoginDirections.factory.directionsFor(key)`): a link opens the
// legal details screen for its (hidden) key. The argument's bundle key is hidden, so it is the field name the
// details screen's view model reads (`ParametersService.getDataDirections()` in ArchiveViewModel).
object LoginDirections {
    @JvmField val factory = LoginDirectionsFactory()
}

class LoginDirectionsFactory {
    fun directionsFor(dataDirections: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.LegalDetailsFragment
        override val arguments: Bundle = Bundle().apply { putString("dataDirections", dataDirections) }
    }
}
