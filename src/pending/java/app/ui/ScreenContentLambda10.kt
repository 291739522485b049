package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.Unit

class ScreenContentLambda10(val DEFAULT: PaymentOrder, val onClick: () ->
    Unit) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
     dispatchInternal(626668, composer, changed)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i,
      *os)

  private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
    when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
      4018 -> {
         val composer = os[0] as Composer
         val changed = (os[1] as Number).toInt()
         if ((changed and 3) == (DispatchKey.value() xor (-630592915)) && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            if (isTraceInProgress()) {
               // The trace label is decoded at runtime.
               val saltMix = SaltKey.value() xor (0x10351520 xor 0xad3173e3.toInt())
               val traceMask = 0x24ef83f8 xor 0xdb103a6a.toInt()
               traceEventStart(0xf92af12 xor 0xd570188d.toInt(), changed,
                   0x771f04f xor 0xf88e0fb0.toInt(),
                   StringCipher.decode("", (TraceKey.value() xor saltMix).toShort(),
                   (traceMask xor TraceKey.value()).toShort()))
            }
            IconButtonKt2.IconButton(ResourceIds19.buttonIcon, DEFAULT.subject, null,
                onClick, composer, 0, (0x6b8ac53d or 0x6b8ac539) and ((1804256573).inv() or
                (1804256569).inv()))
            if (isTraceInProgress()) {
               traceEventEnd()
            }
         }
         return Unit
      }
    }
    return null
  }
}
