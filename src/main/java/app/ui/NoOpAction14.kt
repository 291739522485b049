/*
 * A shared, stateless callback that does nothing when invoked.
 */
package app.ui

object NoOpAction14 : Function0<Unit> {
    override fun invoke() {

    }

}
