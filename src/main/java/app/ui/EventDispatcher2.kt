package app.ui

internal object EventDispatcher2 {
    fun dispatch(receiver: AccountViewStateStore) {
        // Only asserts that the receiver is a BusyStateSource; nothing else is done.
        val busy = receiver as BusyStateSource
    }
}
