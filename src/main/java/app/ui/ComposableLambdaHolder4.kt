package app.ui

import androidx.compose.runtime.Composable

/** Holds a shared composable lambda instance. */
object ComposableLambdaHolder4 {
    @JvmField
    var instance: @Composable () -> Unit = PdfScreenDefaultContent
}
