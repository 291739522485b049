package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import de.garmerex.phototan.main.ui.MainFragment

class MainFragmentContent(val fragment: MainFragment) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        if ((p2 and 3) != 2 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                val traceSeed = TraceKey.value() xor -84429853
                val lambdaSeed = LambdaKey.value() xor 1091980341
                traceEventStart(317407205, p2, -1, StringDecoder.decodeString("", (traceSeed xor StringKey.value()).toShort(), (StringKey.value() xor lambdaSeed).toShort()))
            }
            MainFragment.Content(fragment, p1, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }

    }
}
