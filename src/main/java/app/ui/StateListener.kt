package app.ui

/** Written from its caller (PhotoTanViewModel3): told when a stored prompt item changes. */
interface StateListener {
    fun onItemChanged(item: ItemModel, isVisible: Boolean = false)
}
