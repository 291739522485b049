package app.ui

// A listener handed UI events.
interface UiEventListener {
    fun onEvent(event: CurveMarker)
}
