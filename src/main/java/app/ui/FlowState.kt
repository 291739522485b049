package app.ui

// The states of a flow.
enum class FlowState {
    INITIAL,
    LOADING,
    SUCCESS,
    ERROR,
    CANCELLED,
}
