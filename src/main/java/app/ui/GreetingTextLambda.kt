package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object GreetingTextLambda {
    /**
     * Shows the given number as red text.
     */
    @Composable
    operator fun invoke(p1: Int) {
        Text(
            color = Color.Red,
            text = "$p1",
        )
    }
}
