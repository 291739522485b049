package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object ComposableSingletons2 {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  public var composableLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
      ConstantMask.value() xor 0x56e7afcf, false, PagerScreen) as Function2<Composer, Int, Unit>
}
