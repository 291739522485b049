package app.ui

class EventDispatcher {
    companion object {
        @JvmStatic
        fun onEvent(busy: ScreenStateHolder) {
            // Only checks that the holder is also a BusyStateSource.
            busy as BusyStateSource
        }
    }
}
