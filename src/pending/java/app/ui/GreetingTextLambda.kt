package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

object GreetingTextLambda : Lambda<Unit>(3),
    Function3<Int, Composer?, Int, Unit> {
    /**
     * Shows the given number as red text, skipping when nothing has changed.
     */
    override fun invoke(p1: Int, p2: Composer?, p3: Int) {
        var changed = p3
        if (changed and 6 == 0) {
            changed = changed or if (p2!!.changed(p1)) 4 else 2
        }
        if (changed and 0x13 == 0x12 && p2!!.skipping) {
            p2.skipToGroupEnd()
        } else {
            Text(
                color = Color.Red,
                text = "$p1",
            )
        }
    }
}
