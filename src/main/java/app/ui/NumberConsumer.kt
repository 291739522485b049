package app.ui

/**
 *  Int を一つ受け取り、何もしない lambda。
 */
public object NumberConsumer : (Int) -> Unit {
    /**
     * Discards the argument; any Int, including zero or negative, returns Unit.
     */
    override fun invoke(ignored: Int) = Unit
}
