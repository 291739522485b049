package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ComposeBlockLambda(private val title: String, private val modifier: Modifier, private val onClick: () -> Unit, private val changedFlags: Int, private val defaultFlags: Int) :
    Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, unused: Int) {
            PdfScreens.PdfViewerWithFallback(title, modifier, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
        }
    }
