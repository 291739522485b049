package app.ui

/** Forwards to [Contract.StateListener.onItemChanged]; [isVisible] defaults to false. */
object FlagApplier {
    fun applyFlag(listener: StateListener, root: ItemModel, isVisible: Boolean = false) {
        listener.onItemChanged(root, isVisible)
    }
}
