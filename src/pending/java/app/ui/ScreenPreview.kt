package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.internal.Lambda

class ScreenPreview(val changedFlags: Int) : Lambda<Unit>(ArityKeySource.getSeedInt() xor (148011722.inv() and 0x2b9c36f2 or (731657970.inv() and 0x8d27aca))), Function2<Composer?, Int, Unit> {

  override fun invoke(composer: Composer?, i: Int) {
    dispatchComposition(120246, composer, i)
  }

  fun dispatch(i: Int, vararg objArr: Any?): Any? = dispatchComposition(i, *objArr)

  private fun dispatchComposition(i: Int, vararg objArr: Any?): Any? {
    when (i % (0xda69ca01.toInt() xor KeySource.getSeedInt())) {
      4018 -> {
        val composer = objArr[0] as Composer
        (objArr[1] as Number).toInt()
        val changed = updateChangedFlags(changedFlags or 1)
        val seed = KeySource.getSeedInt()
        val keyMask = (0x6b184a4c or 0xecee720e.toInt()) and (1796753996.inv() or (-319917554).inv())
        val groupKey = keyMask.inv() and seed or (seed.inv() and keyMask)
        val restartComposer = composer.startRestartGroup(groupKey)
        if (changed == 0 && restartComposer.skipping) {
          restartComposer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            val infoMask = (-2022244103).inv() and 0x7888f84e or (2022242382.inv() and 0x877700f9.toInt())
            val traceSeed = KeySource.getSeedInt()
            traceEventStart(
                groupKey,
                changed,
                0xea7ae5d xor 0xf15851a2.toInt(),
                StringDecoder.decode("", ((traceSeed or infoMask) and (traceSeed.inv() or infoMask.inv())).toShort())
            )
          }
          PreviewHost.Preview(false, ComposableHolder2.composable, restartComposer, (0x74eba9d or 0x74ebaad) and (122600093.inv() or 122600109.inv()), 1)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
          scope.updateScope(ScreenPreview(changed))
        }
        return Unit
      }
      else -> return null
    }
  }
}
