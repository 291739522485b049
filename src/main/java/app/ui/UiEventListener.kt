package app.ui

// Written from NoOpListener, its one implementation: a listener handed UI events.
interface UiEventListener {
    fun onEvent(event: CurveMarker)
}
