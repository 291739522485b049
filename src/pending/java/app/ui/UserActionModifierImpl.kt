/*
 * Passes a modifiable user action, with the stored name, properties and replace flag, to
 * UserActionReporter.reportUserAction. Both modify and dispatch go through one selector method,
 * which forwards the action only when the remainder of its selector matches.
 */
package app.ui

import com.dynatrace.android.agent.ModifiableUserAction
import com.dynatrace.android.agent.UserActionModifier

class UserActionModifierImpl(
    val tracker: UserActionReporter,
    val name: String,
    val properties: Map<String, String>,
    val replace: Boolean
) : UserActionModifier {
    override fun modify(action: ModifiableUserAction) {
        modifyAction(535941, action)
    }

    fun dispatch(prime: Int, vararg args: Any?): Any? {
        return modifyAction(prime, *args)
    }

    // Selects the action by the remainder of the selector; the divisor depends on a runtime value.
    private fun modifyAction(prime: Int, vararg args: Any?): Any? {
        val r1 = prime % (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))
        when (r1) {
            4613 -> {
                // args[0] must be a ModifiableUserAction or the cast throws ClassCastException;
                // the method returns null in every case.
                val action = args[0] as ModifiableUserAction
                UserActionReporter.reportUserAction(tracker, action, name, properties, replace)
            }
        }
        return null
    }
}
