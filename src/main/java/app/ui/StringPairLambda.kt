/*
 * A two-string function object that ignores both arguments and returns a freshly constructed
 * String.
 */
package app.ui

object StringPairLambda : (String, String) -> String {
    override fun invoke(p1: String, p2: String): String = String()
}
