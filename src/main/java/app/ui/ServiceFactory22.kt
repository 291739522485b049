/*
 * Koin definition lambda that builds an AvailabilityChecker4 and returns it as
 * AvailabilityChecker2. Its 4018 case resolves a Dispatcher3 and a named ObservableState of
 * Boolean from the scope and passes both to the constructor. The companion holds one lazily
 * created instance used as the definition.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ServiceFactory22() : (Scope, ParametersHolder) -> AvailabilityChecker2 {
    private fun invokeSwitch(`$switchField`: Int, vararg `$args`: Any?): Any? {
        return when ((`$switchField` % 0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4018 -> {
                run {
                    val `$params`: Scope = `$args`[0] as Scope
                    // The cast still throws ClassCastException if the second argument is not a
                    // ParametersHolder, though its value is then ignored.
                    `$args`[1] as ParametersHolder
                    val alarmDispatcher: Dispatcher3 = `$params`.get(Dispatcher3::class, null, null)
                    // The qualifier name is stored encoded
                    val alarmState: ObservableState<Boolean> = `$params`.get(ObservableState::class, named(StringDecoder.decode("", (DecoderKey.value() xor 0xFFFF8F7D.toInt()).toShort())), null)
                    AvailabilityChecker4(alarmDispatcher, alarmState)
                }
            }
            else -> {
                null
            }
        }
    }

    fun dispatch(`$switchField`: Int, vararg `$args`: Any?): Any? = invokeSwitch(`$switchField`, *`$args`)

    override fun invoke(p1: Scope, p2: ParametersHolder): AvailabilityChecker2 {
        // Remainders other than 4018 give null, which this cast rejects.
        return invokeSwitch(277984, p1, p2) as app.ui.AvailabilityChecker2
    }

    companion object {
        val instance: (Scope, ParametersHolder) -> app.ui.AvailabilityChecker2 by lazy {
            ServiceFactory22()
        }
    }
}
