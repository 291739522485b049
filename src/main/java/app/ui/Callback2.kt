package app.ui

/**
 * Callback that receives either a result or an error.
 */
interface Callback2<T> {
    /**
     * Called with the result on success.
     *
     * @param results the result
     */
    fun success(results: T?)

    /**
     * Called with the error on failure.
     *
     * @param error [WrappedException]
     */
    fun failure(error: WrappedException?)
}
