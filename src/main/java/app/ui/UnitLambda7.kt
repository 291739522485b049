/*
 * Singleton () -> Unit whose invoke returns without doing anything.
 */
package app.ui

object UnitLambda7 : () -> Unit {

    override fun invoke() {
    }
}
