package app.ui

// True when the list holds more than one item.
object ListHasMultipleItems : (Any) -> Boolean {
    override fun invoke(list: Any): Boolean = (list as List<*>).size > 1
}
