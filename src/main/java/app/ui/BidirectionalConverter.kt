/*
 * Converts values both ways between Source and Target types.
 */
package app.ui

interface BidirectionalConverter<Source, Target> {
    fun dispatch(code: Int, vararg args: Any?): Any?

    open fun toSource(target: Target): Source

    open fun toTarget(source: Source): Target
}
