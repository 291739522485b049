/*
 * Predicate object that reports whether a list holds at least eight elements, so seven gives
 * false.
 */
package app.ui

object ListSizeCheck : (List<Any?>) -> Boolean {
    override fun invoke(list: List<Any?>): Boolean {
        return list.size >= 8
    }
}
