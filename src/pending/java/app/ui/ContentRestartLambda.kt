package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

internal class ContentRestartLambda(val flags: Int) : Function2<Composer,
    Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    val updatedFlags = updateChangedFlags(flags or 1)
    val groupKey = 727586545
    val restartComposer = composer.startRestartGroup(groupKey)
    if (updatedFlags == 0 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(groupKey, updatedFlags, DispatchSeed.get() xor 0x25961590,
            TraceText.decode("", (TextSeed.get() xor 0x497d).toShort(),
                (TextSeed.get() xor TraceSeed.get() xor 0x8e68).toShort()))
      }
      // the trailing 1 is the default-argument mask
      PreviewHost.show(isDebuggingEnabled = false, primaryContent = ComposableSingletons14.primaryContent, composer = restartComposer, changed = AritySeed.get() xor 0x42fbfaf7, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    restartComposer.endRestartGroup()?.updateScope(ContentRestartLambda(updatedFlags))
  }
}
