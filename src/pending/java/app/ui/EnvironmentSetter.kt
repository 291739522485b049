package app.ui

import de.garmerex.phototan.infrastructure.common.model.Environment
import kotlin.jvm.functions.Function1

internal class EnvironmentSetter(
  val owner: EnvironmentHolder,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = handle(734593, p1)

  fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

  // The id is reduced by a runtime key to pick the block to run
  private fun handle(id: Int, vararg args: Any?): Any? {
    return when (id % (0xda69ca01.toInt() xor SeedSource.seedInt())) {
      4017 -> {
        val environment: Environment = (args[0] as Environment)
        owner.registrationFunction = environment
        Unit
      }
      else -> null
    }
  }
}
