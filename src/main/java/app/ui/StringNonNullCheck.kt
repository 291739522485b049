/*
 * A function object that takes a String and does nothing with it.
 */
package app.ui

internal object StringNonNullCheck : Function1<String, Unit> {

    override fun invoke(p1: String) {
        return Unit
    }
}
