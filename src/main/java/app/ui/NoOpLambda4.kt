/*
 * A function object that ignores its argument and returns null on every call.
 */
package app.ui

object NoOpLambda4 : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null
}
