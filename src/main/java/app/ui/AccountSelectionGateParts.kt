package app.ui

// What AccountSelectionGate (the view models' Combiner) and its definition DependencyFactory call.

/** The gate's provider check (its definition ScopeResolver builds it as `ProviderGate`). */
interface Dispatchable4 {
    fun isAvailable(): Boolean
}

/** DependencyFactory's names for the gate's provider check and settings. */
typealias ListStateObservable = Dispatchable4
typealias TLVArray = Dispatcher5

/** The gate's fallback: the PIN reset condition, built from the gate and the two flags. */
internal typealias SelectionFallback = ResetPinCondition

/** The settings' check with its default flag (off), as the gate asks it. */
fun checkFlag(settings: Dispatcher5): Boolean = settings.accepts(false)
