/*
 * Singleton no-op () -> Unit callback that just returns Unit.
 */
package app.ui

object ReturnUnitLambda3 : () -> Unit {
    override fun invoke() = Unit
}
