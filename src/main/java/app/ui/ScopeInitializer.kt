/*
 * Supplies a String to a Koin definition. invoke reads neither the scope nor the parameters and
 * returns EventConsumer.decodeString on a literal, keyed by XOR-ing RandomSource2.nextIntSeeded, a
 * constant mask and the SecureRandomSource seed.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeInitializer : (Scope, ParametersHolder) -> String {
  override fun invoke(scope: Scope, params: ParametersHolder): String {
    val seedValue = RandomSource2.nextIntSeeded()
    // The combined key is converted to a Short, so only its low 16 bits reach decodeString.
    val mask = 0x6556DD5B xor 0xDBBF27C3.toInt()
    // The provided value is an encoded literal whose key is derived at runtime.
    return EventConsumer.decodeString("", (SecureRandomSource.getSeedInt() xor (seedValue xor mask)).toShort())
  }

  fun dispatch(methodIndex: Int, vararg args: Any?): Any? = dispatchInternal(methodIndex, *args)

  private fun dispatchInternal(methodIndex: Int, vararg args: Any?): Any? = when (methodIndex % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
    4018 -> invoke(args[0] as Scope, args[1] as ParametersHolder)
    else -> null
  }
}
