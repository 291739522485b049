package app.ui

import androidx.compose.runtime.Composable

// flags: change flags of the restarted call; the Compose compiler passes them on itself
class InfoTextPreview(private val text: String, private val flags: Int) {

    @Composable
    fun Content()= ItemCardComposables.HeaderText(text)

}
