/*
 * Holds a zero integer constant and a reference to the NavDirectionsFactory4 object.
 */
package app.ui

public object ConfigConstants {
    public const val ZERO_VALUE: Int = 0
    public val DEFAULT_CONFIG: NavDirectionsFactory4 = NavDirectionsFactory4
}
