package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The legal details screen's navigation arguments: the text's key. */
data class ParametersService(private val dataDirections: String) : NavArgs {
    fun getDataDirections(): String = dataDirections

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParametersService = ParametersService(bundle.getString("dataDirections") ?: "")
    }
}
