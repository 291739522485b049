package app.ui

// Written from EnumSwitchMap3, the switch map over it: the states of a flow.
enum class FlowState {
    INITIAL,
    LOADING,
    SUCCESS,
    ERROR,
    CANCELLED,
}
