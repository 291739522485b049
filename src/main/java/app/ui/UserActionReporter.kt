package app.ui

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.ModifiableUserAction
import app.ui.u459u4ead
import app.ui.ue16__6

/**
 * Abstracts Dynatrace agent's user action reporting.
 *
 * This class helps to create user actions and to report additional properties on user actions.
 */
class UserActionReporter {

    /**
     * Creates a user action with the given name and parameters.
     *
     * @param actionName Name of the action to be created
     * @param isModifiable If true, the current Dynatrace user action is passed to an empty modifier.
     * @param parameters Additional parameters to be logged with the action.
     *
     * @return Name and parameters of the created action, to be passed to [endAction].
     */
    fun createAction(actionName: String, isModifiable: Boolean = false, parameters: Map<String, Any?> = emptyMap()): AnalyticsEvent {
        if (isModifiable) {
            Dynatrace.modifyUserAction(EmptyUserActionModifier())
        }
        return AnalyticsEvent(actionName, parameters)
    }

    /**
     * Ends the specified user action.
     * @param action Action to be ended
     * @param parameters Additional values to be reported before ending the action.
     * @param failure If true, the action is ended through [endWithError].
     */
    fun endAction(action: AnalyticsEvent, parameters: Map<String, Any?> = emptyMap(), failure: Boolean = false) {
        val allParameters = action.params + parameters
        if (failure) {
            endWithError(action.eventName, allParameters)
        } else {
            endAction(action.eventName, action.params + parameters)
        }
    }

    fun endWithError(actionName: String, parameters: Map<String, Any?>) {
        runAction(actionName, app.ui.ReportValuesAction(actionName, parameters.mapValues { it.value.toString() }))
    }

    fun endAction(actionName: String, parameters: Map<String, Any?> = emptyMap()) {
        runAction(actionName, ActionReporter(parameters))
    }

    /**
     * Renames the current Dynatrace user action, reports the parameters on it and, if [fail] is set, reports an error.
     */
    fun modifyAction(actionName: String, parameters: Map<String, Any?> = emptyMap(), fail: Boolean = false) {
        Dynatrace.modifyUserAction(UserActionModifierImpl(this, actionName, parameters, fail))
    }

    /**
     * Reports an additional action with the given name and parameters.
     * @param parentActionName Used as prefix and parent action for the new action to be reported
     * @param additionalActionName Name of the action to be reported
     * @param parameters Additional parameters to be logged with the new action
     */
    fun reportNamedAction(parentActionName: String, additionalActionName: String, parameters: Map<String, Any?> = emptyMap()) =
        Dynatrace.modifyUserAction(PrefixedUserActionModifier(additionalActionName, this, parentActionName, parameters))

    /**
     * Enters an action with the given name, runs [function] on it and leaves it.
     * @param actionName Name of the action to be entered
     * @param function Work to be done on the entered action
     */
    private fun runAction(actionName: String, function: DTXAction.() -> Unit) {
        val action = Dynatrace.enterAction(actionName)!!
        function(action)
        action.leaveAction()
    }

    private class ReportValuesAction(private val actionName: String, private val actionParameters: Map<String, Any?>) : (DTXAction) -> Unit {
        override fun invoke(action: DTXAction) {
            actionParameters.forEach {
                action.reportValue(it.key, it.value.toString())
            }
        }
    }

    private class ActionReporter(private val actionParameters: Map<String, Any?>) : (DTXAction) -> Unit {
        override fun invoke(action: DTXAction) {
            for ((key, value) in actionParameters) {
                action.reportValue(key, value.toString())
            }
        }
    }

    /** Implements a Dynatrace user action modifier. */
    private class PrefixedUserActionModifier(
        val additionalActionName: String,
        val reporter: UserActionReporter,
        val parentActionName: String,
        val actionParameters: Map<String, Any?>
    ) : (ModifiableUserAction) -> Unit {
        override fun invoke(action: ModifiableUserAction) {
            reporter.runAction("$parentActionName.$additionalActionName", ReportValuesAction("$parentActionName.$additionalActionName", actionParameters))
        }
    }

    /** Implements a Dynatrace user action modifier. */
    private class UserActionModifierImpl(val reporter: UserActionReporter, val actionName: String, val actionParameters: Map<String, Any?>, val fail: Boolean) : (ModifiableUserAction) -> Unit {
        override fun invoke(modifiableUserAction: ModifiableUserAction) {
            modifiableUserAction.setActionName(actionName)
            for ((key, value) in actionParameters) {
                modifiableUserAction.reportValue(key, value.toString())
            }
            if (fail == true) {
                val seed = ue16__6.___116()
                val mask = 0x2e5ccfe3 xor 0x6f4ac814
                modifiableUserAction.reportError(actionName + u459u4ead.П("", (ue16__6.___116() xor (seed xor mask)).toShort()), -1)
            }
        }
    }

    private class EmptyUserActionModifier : (ModifiableUserAction) -> Unit {
        override fun invoke(action: ModifiableUserAction) {}
    }
}
