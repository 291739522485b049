package app.ui

// A user action created by UserActionReporter.createAction: its name and parameters, handed back to endAction.
data class ReportedUserAction(val actionName: String, val actionParameters: Map<String, Any?>)
