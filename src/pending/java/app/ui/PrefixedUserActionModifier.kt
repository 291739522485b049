/*
 * Dynatrace user-action modifier that reports an action through UserActionReporter, with a fixed
 * action name and session properties, whenever the action's name starts with the given prefix.
 */
package app.ui

import com.dynatrace.android.agent.ModifiableUserAction
import com.dynatrace.android.agent.UserActionModifier

class PrefixedUserActionModifier(
    private val name: String,
    private val reporter: UserActionReporter,
    private val actionName: String,
    private val sessionProperties: Map<String, Any>,
) : UserActionModifier {

    override fun modify(action: ModifiableUserAction) {
        // The prefix match ignores case.
        if (action.actionName.startsWith(name, true)) {
            UserActionReporter.reportUserAction(reporter, action, actionName, sessionProperties, false)
        }
    }
}
