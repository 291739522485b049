package app.ui

object NoOpFunction2 : (Any?, Any?) -> Unit? {
    override fun invoke(p1: Any?, p2: Any?): Unit? {
        // The first argument must be a number; its value is not used.
        (p1 as Number).toInt()
        return null
    }
}
