/*
 * A singleton no-argument action whose invoke does nothing when called.
 */
package app.ui

/**
 * Пустое действие.
 */
object UnitSupplier6 : () -> Unit
{
    override fun invoke()
    {
    }
}
