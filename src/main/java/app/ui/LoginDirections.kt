package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

// Written from its one caller (PhotoTanViewModel8, the legal links screen), the Safe Args directions class its
// decompiled calls name (`LoginDirections.factory.directionsFor(key)`), which stands nowhere in the tree: a link
// opens the legal details screen for its (hidden) key. The argument's bundle key is hidden, so it is the field
// name the details screen's view model reads (`ParametersService.getDataDirections()` in ArchiveViewModel).
object LoginDirections {
    @JvmField val factory = LoginDirectionsFactory()
}

class LoginDirectionsFactory {
    fun directionsFor(dataDirections: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.LegalDetailsFragment
        override val arguments: Bundle = Bundle().apply { putString("dataDirections", dataDirections) }
    }
}
