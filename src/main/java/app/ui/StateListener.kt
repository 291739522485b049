package app.ui

/** Told when a stored prompt item changes. */
interface StateListener {
    fun onItemChanged(item: ItemModel, isVisible: Boolean = false)
}
