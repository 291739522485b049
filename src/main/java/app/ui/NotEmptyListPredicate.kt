/*
 * A predicate that is true for any list holding at least one element.
 */
package app.ui

object NotEmptyListPredicate : Function1<List<*>, Boolean> {
    override fun invoke(value: List<*>) = !value.isEmpty()
}
