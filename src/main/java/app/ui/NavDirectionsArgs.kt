package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/** Directions to the accounts overview with its flags (Safe Args class). */
data class NavDirectionsArgs(
    val allowBack: Boolean,
    val close: String?,
    val logout: Boolean,
    val exit: Boolean,
    val openUrl: String?,
    val openDocument: String?,
) : NavDirections {
    override val actionId: Int = ResourceIds22.ACTION_ID

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("allowBack", allowBack)
            putString("close", close)
            putBoolean("logout", logout)
            putBoolean("exit", exit)
            putString("openUrl", openUrl)
            putString("openDocument", openDocument)
        }
}
