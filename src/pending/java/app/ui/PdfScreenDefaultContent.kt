package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

object PdfScreenDefaultContent : Function2<Composer, Int, Unit>
{
    fun Content(composer: Composer, flags: Int)
    {
        if ((flags and 3) != 2 || !composer.skipping)
        {
            val modifier = Modifier.fillMaxSize()
            // No-op callbacks, remembered so they stay the same across recompositions
            composer.startReplaceGroup(0x7b651601)
            var rememberedOnClose = composer.rememberedValue()
            if (rememberedOnClose == Composer.Empty)
            {
                rememberedOnClose = {}
                composer.updateRememberedValue(rememberedOnClose)
            }
            @Suppress("UNCHECKED_CAST")
            val onClose = rememberedOnClose as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(0x7b651941)
            var rememberedOnError = composer.rememberedValue()
            if (rememberedOnError == Composer.Empty)
            {
                rememberedOnError = { _: Throwable -> }
                composer.updateRememberedValue(rememberedOnError)
            }
            @Suppress("UNCHECKED_CAST")
            val onError = rememberedOnError as (Throwable) -> Unit
            composer.endReplaceGroup()
            // All five parameters are passed as static
            PdfScreen("", "", modifier, onClose, onError, composer, 0x6db6, 0)
        }
        else composer.skipToGroupEnd()
    }

    override fun invoke(composer: Composer, flags: Int) =
        Content(composer, flags)

}
