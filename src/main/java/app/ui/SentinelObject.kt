/*
 * Singleton extending ConstantsBase that exposes NONE as constant zero.
 */
package app.ui

object SentinelObject : ConstantsBase() {

    const val NONE = 0
}
