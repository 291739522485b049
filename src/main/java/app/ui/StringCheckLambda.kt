/*
 * A callback that takes a String and ignores it.
 */
package app.ui

object StringCheckLambda : (String) -> Unit {
    override fun invoke(p1: String) {
        // do nothing
    }
}
