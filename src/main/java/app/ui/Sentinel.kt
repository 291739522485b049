package app.ui

/**
 * Singleton [ActionScope] that is equal only to itself.
 */
object Sentinel : ActionScope() {
    override fun equals(other: Any?): Boolean = this === other || other is Sentinel

    override fun hashCode(): Int = -1609335623

    override fun toString(): String = ""
}
